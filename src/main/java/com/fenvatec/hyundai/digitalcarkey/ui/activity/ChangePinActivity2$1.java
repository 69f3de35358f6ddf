package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import eporwjyzuu.Loader;

/**
 * Android calls these methods synchronously on every text change. Editing the Editable inside
 * afterTextChanged triggers the watcher again.
 */
class ChangePinActivity2$1 implements TextWatcher {
   public final ChangePinActivity2 this$0;

   static {
      Loader.l(983867190);
   }

   public ChangePinActivity2$1(ChangePinActivity2 activity) {
      this$0 = activity;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      // A full PIN is compared with the first page's and sent; changePin ignores a shorter one.
      ChangePinActivity2.changePin(this$0, editable.toString());
   }

   @Override
   public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
   }

   @Override
   public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
   }
}
