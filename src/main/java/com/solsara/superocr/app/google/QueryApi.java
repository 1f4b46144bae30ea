/*
 * An empty Retrofit service interface with no endpoint methods.
 */
package com.solsara.superocr.app.google;

public interface QueryApi {
}
