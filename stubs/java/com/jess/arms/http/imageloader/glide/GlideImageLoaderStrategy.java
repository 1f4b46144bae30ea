// Stand-in for the MVPArms framework (com.jess.arms), written for this project from the calls the app makes.
package com.jess.arms.http.imageloader.glide;

/** The image loading strategy named in the app's configuration; it carries no settings. */
public class GlideImageLoaderStrategy {
}
