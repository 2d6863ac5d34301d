/*
 * Dagger component in the @Activity scope that builds on AppComponent and installs ActivityModule;
 * it declares no methods.
 */
package com.pelmetro.fangmasterlandlord.injector.components;

import com.pelmetro.fangmasterlandlord.injector.Activity;
import com.pelmetro.fangmasterlandlord.injector.modules.ActivityModule;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

}
