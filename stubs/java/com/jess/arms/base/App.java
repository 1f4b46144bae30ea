// Stand-in for the MVPArms framework (com.jess.arms), written for this project from the calls the app makes.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

/** Implemented by the Application: gives the app-wide component. */
public interface App {
    AppComponent getAppComponent();
}
