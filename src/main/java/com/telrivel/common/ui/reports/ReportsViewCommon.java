package com.telrivel.common.ui.reports;

import com.telrivel.common.base.BaseView;
import com.telrivel.common.model.UserProfile;

/**
 * What a report screen offers its presenter: the user header, the medication preview and the
 * date range.
 */
public interface ReportsViewCommon extends BaseView {

    void initUserView(String imageUrl, UserProfile userInfo);

    void setMedications(String text);

    void setStartDate(String date);

    void setEndDate(String date);

    void resetDaySpinner();
}
