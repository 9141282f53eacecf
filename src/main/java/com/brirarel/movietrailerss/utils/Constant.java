package com.brirarel.movietrailerss.utils;

/**
 * Static state, shared by every web view screen in the process.
 */
public class Constant {
    /**
     * Intent extra that carries the URL a web view screen opens.
     */
    public static final String URL_OF_REVIEW = "URL_OF_REVIEW";
    /**
     * Title of the next web view screen; set just before it starts.
     */
    public static String MOVIE_NAME;
}
