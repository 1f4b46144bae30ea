// Stand-in for the MVPArms framework (com.jess.arms), written for this project from the calls the app makes.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
