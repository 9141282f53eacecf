/*
 * Holds a fixed application identifier and a mutable internet-check switch.
 */
package com.brirarel.movietrailerss.config;

public class WebService {

        public static final String APPLICATION_ID = "aza.ycvom.seiresvt.seivom.rotxilf.moc";

        public static boolean CHECK_INTERNET = true;
}
