package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import eporwjyzuu.Loader;

/**
 * Four public, non-final int arrays named after enums in the network and storage packages. They
 * are null until this initializer assigns them.
 */
class KeyShareActivity$13 {
	public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType;
	public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType;
	public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$BodyType;
	public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TaType;

	private static native void $eporwjyzuu$COI();

	static {
		Loader.l(-528549740);
		// This call is native, but this class never loads the eporwjyzuu library itself; it must
		// already be loaded.
		$eporwjyzuu$COI();
	}
}
