/*
 * Dagger module installed by AppComponent; it declares no provider methods.
 */
package com.pelmetro.fangmasterlandlord.injector.modules;

import dagger.Module;

@Module
public class AppModule {

}
