package com.raltevo.app.app;

public class Constants {

    /**
     * Base address of the image and page server; photo1 and htmlPathM are paths below it. It
     * points at this machine.
     */
    public static final String HOST = "http://localhost:8080";
}
