/*
 * Groups HomeServiceHallBean items. The constructor starts a new list holding just the given bean,
 * even a null one. setMenuBeanList stores the caller's list reference rather than a copy, so later
 * changes to that list show here.
 */
package com.dalsarix.jszgz.entity.home;

import java.util.ArrayList;
import java.util.List;

public class HomeServiceHallFatherBean {
    private List<HomeServiceHallBean> mMenuBeanList;

    public HomeServiceHallFatherBean(HomeServiceHallBean bean) {
        this.mMenuBeanList = new ArrayList<>();
        mMenuBeanList.add(bean);
    }

    public List<HomeServiceHallBean> getMenuBeanList() {
        return mMenuBeanList == null ? new ArrayList<>() : mMenuBeanList;
    }

    public void setMenuBeanList(List<HomeServiceHallBean> menuBeanList) {
        mMenuBeanList = menuBeanList;
    }


}
