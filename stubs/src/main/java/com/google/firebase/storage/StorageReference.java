// Stand-in for com.google.firebase.storage.StorageReference (Firebase Storage SDK not served): getFile copies from stubs/media/.
package com.google.firebase.storage;

import android.net.Uri;

import com.brisazo.lucid.stubs.StubData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String joined = path.isEmpty() ? pathString : path + "/" + pathString;
        return new StorageReference(joined.replaceAll("/+", "/").replaceAll("^/|/$", ""));
    }

    public FileDownloadTask getFile(Uri destinationUri) {
        return getFile(new File(destinationUri.getPath()));
    }

    public FileDownloadTask getFile(File destinationFile) {
        // The whole copy runs on the calling thread before getFile returns, where Firebase Storage
        // downloads in the background.
        try (InputStream in = StubData.INSTANCE.open("media/" + path)) {
            if (in == null) {
                return new FileDownloadTask(null, new StorageException("Object does not exist at location.",
                        StorageException.ERROR_OBJECT_NOT_FOUND));
            }
            long total = 0;
            try (OutputStream out = new FileOutputStream(destinationFile)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; total += n) out.write(buffer, 0, n);
            }
            return new FileDownloadTask(new FileDownloadTask.TaskSnapshot(total), null);
        } catch (IOException e) {
            return new FileDownloadTask(null, new StorageException(e.getMessage(), StorageException.ERROR_UNKNOWN));
        }
    }
}
