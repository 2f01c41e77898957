package com.mimefen.wmj;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide's app module: Glide's annotation processor generates GlideApp from it.
 */
@GlideModule
public final class AppGlideConfigModule extends AppGlideModule {
}
