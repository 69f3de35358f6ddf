/*
 * Captures the generic type List<JsonElement> so that getShareableEvreZa can hand it to Gson when
 * reading the key list.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.google.common.reflect.TypeToken;
import com.google.gson.JsonElement;

import java.util.List;

class KeyShareActivity$3 extends TypeToken<List<JsonElement>> {
   public KeyShareActivity$3(KeyShareActivity activity) {
      this.this$0 = activity;
   }

   public final KeyShareActivity this$0;
}
