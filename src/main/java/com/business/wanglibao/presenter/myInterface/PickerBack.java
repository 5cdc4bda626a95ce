package com.business.wanglibao.presenter.myInterface;

/**
 * Every method is abstract, so implementers must handle cancel and both time forms.
 */
public interface PickerBack {

    void optionsBack(String option, int position);

    void optionsBack(String option, int position, int type);

    void optionsTimeBack(long time);

    void optionsTimeBack(long time, int type);

    void optionCancel(int type);

}
