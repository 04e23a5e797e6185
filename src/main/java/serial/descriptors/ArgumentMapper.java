/*
 * Single-argument function that dispatches on a variant number: variant 0 formats a descriptor
 * element as "name: serialName", and the others forward the argument with the stored owner to a
 * screen or view-model helper and return its result.
 */
package serial.descriptors;

import androidx.activity.OnBackPressedCallback;

import com.brisazo.lucid.ui.screens.course.maps.NotificationPrompt;
import com.brisazo.lucid.ui.screens.course.maps.NotificationPromptContent;
import com.brisazo.lucid.ui.screens.course.maps.NotificationTime;
import com.brisazo.lucid.ui.screens.search.SearchScreenActivity;
import com.brisazo.lucid.ui.screens.teach_lesson.TeachLessonViewModel;

import descriptors.SerialDescriptor;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class ArgumentMapper implements Function1 {
    public final int variant;
    public final Object owner;

    public ArgumentMapper(Object obj, int i) {
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // Any variant other than 0 to 2 casts the owner to JSONObject and the argument to String.
        switch (variant) {
            case 0:
                // The argument is the element index; an element at index 2 named "id" whose
                // descriptor's serial name is "kotlin.Int" yields "id: kotlin.Int".
                return ((SerialDescriptor) this.owner).getElementName((Integer) obj) + ": " + ((SerialDescriptor) this.owner).getElementDescriptor((Integer) obj).getSerialName();
            case 1:
                return NotificationPromptContent.submitNotificationTime$lambda$14$lambda$13((NotificationPrompt) this.owner, (NotificationTime) obj);
            case 2:
                return SearchScreenActivity.handleBackPressed$lambda$10((SearchScreenActivity) this.owner, (OnBackPressedCallback) obj);
            default:
                return TeachLessonViewModel.lookupValue((String) obj, (JSONObject) this.owner);
        }
    }
}
