/*
 * Narrows IPutIntoJson so that forJsonPut is declared to return a plain Object.
 */
package app.core;

import com.braze.models.IPutIntoJson;

public interface y9_2 extends IPutIntoJson {
   @Override
   Object forJsonPut();
}
