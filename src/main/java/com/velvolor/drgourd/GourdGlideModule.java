package com.velvolor.drgourd;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Its annotation makes Glide's compiler write GlideApp and its request
 * classes into this package.
 */
@GlideModule
public final class GourdGlideModule extends AppGlideModule {
}
