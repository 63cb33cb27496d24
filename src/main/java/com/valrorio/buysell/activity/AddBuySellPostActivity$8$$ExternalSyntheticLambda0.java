/*
 * Handles one of three kinds of encrypted server reply for the post screen, chosen by the classId
 * given at construction. Case 0 and any unlisted id handle a save reply: they close the activity
 * on status "200" and otherwise toast the message. Case 1 fills the category spinner and case 2
 * fills the subcategory spinner, each only from a non-empty success reply. Every branch decodes
 * with GzipUtils and Gson and hides the loader first. Failures are rethrown as RuntimeException,
 * except in case 1, where they are only logged.
 */
package com.valrorio.buysell.activity;

import com.valrorio.networkResponce.ClassiFiedResponse;
import com.valrorio.networkResponce.ClassiFiedSubcategoryResponse;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

public final class AddBuySellPostActivity$8$$ExternalSyntheticLambda0 implements Runnable {
    public final int $r8$classId;
    public final AddBuySellPostActivity f$0;
    public final String f$1;

    public AddBuySellPostActivity$8$$ExternalSyntheticLambda0(AddBuySellPostActivity activity, String responseData, int classId) {
        this.$r8$classId = classId;
        this.f$0 = activity;
        this.f$1 = responseData;
    }

    @Override
    public final void run() {
        int classId = this.$r8$classId;
        String responseData = this.f$1;
        AddBuySellPostActivity activity = this.f$0;
        // classId is fixed when the object is built, so each instance always runs the same branch.
        switch (classId) {
            case 0:
                try {
                    activity.commonResponce = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(responseData), CommonResponse.class);
                    activity.tools.stopLoading();
                    // The status is matched against the literal "200", ignoring case, while cases
                    // 1 and 2 compare with VariableBag.SUCCESS_CODE. A successful save closes the
                    // screen.
                    if (activity.commonResponce.getStatus().equalsIgnoreCase("200")) {
                        activity.finish();
                    } else {
                        Tools.toast(activity, activity.commonResponce.getMessage(), 1);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return;
            case 1:
                try {
                    ClassiFiedResponse classifiedResponse = (ClassiFiedResponse) new Gson().fromJson(GzipUtils.decrypt(responseData), ClassiFiedResponse.class);
                    activity.tools.stopLoading();
                    // The spinner is rebuilt only for a success status with at least one category.
                    // A failed or empty reply leaves the previous spinner as it was, with the
                    // loader hidden.
                    if (classifiedResponse.getStatus().equals(VariableBag.SUCCESS_CODE) && classifiedResponse.getClassifiedCategory() != null && classifiedResponse.getClassifiedCategory().size() > 0) {
                        activity.categoryData = classifiedResponse.getClassifiedCategory();
                        activity.initcategoryspinnerData();
                    }
                } catch (Exception e) {
                    // A decode failure here is only logged. If it happens before stopLoading, the
                    // loader is not hidden.
                    e.printStackTrace();
                }
                return;
            case 2:
                try {
                    ClassiFiedSubcategoryResponse classifiedSubCategoryResponse = (ClassiFiedSubcategoryResponse) new Gson().fromJson(GzipUtils.decrypt(responseData), ClassiFiedSubcategoryResponse.class);
                    activity.tools.stopLoading();
                    // As with categories, only a non-empty success reply replaces subCategoryData
                    // and rebuilds the subcategory spinner.
                    if (classifiedSubCategoryResponse.getStatus().equals(VariableBag.SUCCESS_CODE) && classifiedSubCategoryResponse.getClassifiedSubCategory() != null && classifiedSubCategoryResponse.getClassifiedSubCategory().size() > 0) {
                        activity.subCategoryData = classifiedSubCategoryResponse.getClassifiedSubCategory();
                        activity.setSubcategoryData();
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return;
            // Any classId other than 0, 1 or 2 gets the same save-reply handling as case 0.
            default:
                try {
                    activity.commonResponce = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(responseData), CommonResponse.class);
                    activity.tools.stopLoading();
                    if (activity.commonResponce.getStatus().equalsIgnoreCase("200")) {
                        activity.finish();
                    } else {
                        Tools.toast(activity, activity.commonResponce.getMessage(), 1);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
        }
    }
}
