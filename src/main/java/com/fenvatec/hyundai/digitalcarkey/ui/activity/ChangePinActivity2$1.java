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
   native public void afterTextChanged(Editable editable);

   @Override
   native public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2);

   @Override
   native public void onTextChanged(CharSequence charSequence, int i, int i1, int i2);
}
