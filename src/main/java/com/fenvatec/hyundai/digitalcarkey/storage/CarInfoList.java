/*
 * Plain holder for a list of cars, each with an image, a nickname and a uId; the static blocks
 * load the native library mfjava as each class initializes.
 */
package com.fenvatec.hyundai.digitalcarkey.storage;

import java.util.ArrayList;

public class CarInfoList {

    public ArrayList<CarInfo> list;

    static {
        System.loadLibrary("mfjava");
    }

    public static class CarInfo {

        public String carImage;

        public String nickName;

        public String uId;

        static {
            System.loadLibrary("mfjava");
        }
    }
}
