/*
 * Model of the camera screen. Its contract declares no calls, so it only holds the repository
 * manager given by BaseModel.
 */
package com.solsara.superocr.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.contract.CameraContract;

@ActivityScope
public class CameraModel extends BaseModel implements CameraContract {
    public CameraModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
