// Stand-in for YPXImagePicker's CropPickerBuilder (not served): holds the presenter and the selection config the caller fills in.
package com.dalvitro.pingplacepicker.galleryimagepicker.builder;

import com.dalvitro.pingplacepicker.galleryimagepicker.bean.selectconfig.CropSelectConfig;
import com.dalvitro.pingplacepicker.galleryimagepicker.presenter.IPickerPresenter;

public class CropPickerBuilder {
    public CropSelectConfig selectConfig = new CropSelectConfig();
    public IPickerPresenter presenter;

    public CropPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    /** The stand-in does not crop, so there is no first-item size to fix. */
    public CropPickerBuilder setFirstImageItemSize() {
        return this;
    }

    /** The system picker offers every configured type as it is, so there is nothing to narrow. */
    public void checkVideoAndImage() {
    }
}
