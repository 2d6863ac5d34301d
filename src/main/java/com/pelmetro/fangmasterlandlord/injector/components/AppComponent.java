/*
 * Singleton Dagger component over AppModule; with no provision methods, it gives dependent
 * components no bindings.
 */
package com.pelmetro.fangmasterlandlord.injector.components;

import com.pelmetro.fangmasterlandlord.injector.modules.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {

}
