/*
 * Captures the type List<JsonElement> for Gson, which onResultReqDKCPhoneKeyList uses to read
 * "phoneKeyList".
 */
package com.fenvatec.hyundai.digitalcarkey.network;

import com.google.common.reflect.TypeToken;
import com.google.gson.JsonElement;

import java.util.List;

public final class DKCWrapper$1 extends TypeToken<List<JsonElement>> { }
