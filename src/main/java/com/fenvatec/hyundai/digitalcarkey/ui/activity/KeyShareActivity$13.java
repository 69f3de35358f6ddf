/*
 * Holds lookup tables that turn an enum constant's ordinal into the case number used by the
 * switches in KeyShareActivity, KeyShareActivity$1 and KeyShareActivity$6, so those switches don't
 * depend on the enums' declaration order. The tables are public static arrays. They are filled
 * once, when the class is initialised, which the first read of any of them triggers.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.exception.DkcException;
import com.fenvatec.hyundai.digitalcarkey.storage.BodyType;
import com.fenvatec.hyundai.digitalcarkey.storage.TaType;

import eporwjyzuu.Loader;

class KeyShareActivity$13 {
	public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType;
	public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType;
	public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$BodyType;
	public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TaType;

	private static void initStatics() {
		// KeyShareActivity switches on these: noUrl 1, connection 2, timeout 3, httpStatus 4; reqParameter 1;
		// NO_TRUNK 1, SEDAN 2, SUV 3; NOT_APPLY 1, TELECRANKIN_POSSIBLE 2.
		$SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType = new int[HttpRequest.HttpRequestException.ErrorType.values().length];
		$SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType[HttpRequest.HttpRequestException.ErrorType.noUrl.ordinal()] = 1;
		$SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType[HttpRequest.HttpRequestException.ErrorType.connection.ordinal()] = 2;
		$SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType[HttpRequest.HttpRequestException.ErrorType.timeout.ordinal()] = 3;
		$SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType[HttpRequest.HttpRequestException.ErrorType.httpStatus.ordinal()] = 4;
		// Only reqParameter is mapped; $6 treats any other DkcException as a plain share failure.
		$SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType = new int[DkcException.ErrorType.values().length];
		$SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType[DkcException.ErrorType.reqParameter.ordinal()] = 1;
		$SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$BodyType = new int[BodyType.values().length];
		$SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$BodyType[BodyType.NO_TRUNK.ordinal()] = 1;
		$SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$BodyType[BodyType.SEDAN.ordinal()] = 2;
		$SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$BodyType[BodyType.SUV.ordinal()] = 3;
		// KeyShareActivity.setUI shows the remote-start row only when the value read here is 2.
		$SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TaType = new int[TaType.values().length];
		$SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TaType[TaType.NOT_APPLY.ordinal()] = 1;
		$SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TaType[TaType.TELECRANKIN_POSSIBLE.ordinal()] = 2;
	}

	static {
		Loader.l(-528549740);
		// Fills the switch tables; this class loads no library itself.
		initStatics();
	}
}
