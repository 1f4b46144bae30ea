// Stand-in for the MVPArms framework (com.jess.arms), written for this project from the calls the app makes.
package com.jess.arms.integration;

public interface IRepositoryManager {
    /** Returns the Retrofit service for the given API interface, the same instance on each call. */
    <T> T obtainRetrofitService(Class<T> service);
}
