/*
 * Carries the type List<JsonElement> for Gson, which processAppSynchronization uses to read the
 * car info array.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.google.common.reflect.TypeToken;
import com.google.gson.JsonElement;

import java.util.List;

class IntroActivity$8 extends TypeToken<List<JsonElement>> {
    public final IntroActivity this$0;

    public IntroActivity$8(IntroActivity activity) {
        this$0 = activity;
        super();
    }
}
