/*
 * Dagger module with only a no-argument constructor and no provider methods.
 */
package com.pelmetro.fangmasterlandlord.injector.modules;

import dagger.Module;

@Module
public class ActivityModule {

	public ActivityModule() {

	}

}
