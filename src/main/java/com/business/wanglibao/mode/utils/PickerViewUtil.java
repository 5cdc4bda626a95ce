/*
 * Shows single-choice option lists and date/time pickers as AlertDialogs and reports the pick
 * through PickerBack. The public overloads only fill in defaults and funnel into showOptions or
 * showTime; the type or order value they get is handed back unchanged, so one callback can tell
 * several pickers apart. Each dialog has a "取消" button that just closes it, and it has a neutral
 * button only when a cancel label is passed; that button calls optionCancel.
 */
package com.business.wanglibao.mode.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import com.business.wanglibao.presenter.myInterface.PickerBack;

import java.util.Calendar;
import java.util.List;

/**
 * Option and time pickers on platform dialogs. The choice goes back through PickerBack: options
 * as (text, position) or (text, position, type), times as (millis, type); the extra button of the
 * custom pickers ("重置"/"搜索") calls optionCancel(type).
 */
public class PickerViewUtil {

    private static final String DEFAULT_SUBMIT = "确定";
    private static final String DEFAULT_CANCEL = "取消";

    public static void showOptionsList(String title, List<String> list, Activity activity, PickerBack pickerBack, int select) {
        // Passes withType false, so the two-argument optionsBack is called and the 0 type never
        // reaches the callback.
        showOptions(title, DEFAULT_SUBMIT, null, list, activity, pickerBack, select, 0, false);
    }

    public static void showOptionsList(String title, List<String> list, Activity activity, PickerBack pickerBack, int select, int type) {
        showOptions(title, DEFAULT_SUBMIT, null, list, activity, pickerBack, select, type, true);
    }

    public static void showOptionsList(String title, String submit, List<String> list, Activity activity, PickerBack pickerBack, int select, int type) {
        showOptions(title, submit, null, list, activity, pickerBack, select, type, true);
    }

    public static void showCustomOptionsList(String title, String submit, String cancel, List<String> list, Activity activity, PickerBack pickerBack, int select, int type) {
        showOptions(title, submit, cancel, list, activity, pickerBack, select, type, true);
    }

    /**
     * @param type which fields to pick: {year, month, day, hour, minute, second}; seconds are
     *             always 0, and so are hour and minute when not picked
     */
    public static void showTimePicker(String title, boolean[] type, Activity activity, PickerBack pickerBack, int order) {
        showTime(title, DEFAULT_SUBMIT, null, type, activity, pickerBack, order);
    }

    public static void showTimePicker(String title, String submit, boolean[] type, Activity activity, PickerBack pickerBack, int order) {
        showTime(title, submit, null, type, activity, pickerBack, order);
    }

    public static void showCustomTimePicker(String title, String submit, String cancel, boolean[] type, Activity activity, PickerBack pickerBack, int order) {
        showTime(title, submit, cancel, type, activity, pickerBack, order);
    }

    private static void showOptions(String title, String submit, String cancel, final List<String> list, Activity activity,
                                    final PickerBack pickerBack, int select, final int type, final boolean withType) {
        final String[] items = list.toArray(new String[0]);
        // A one-element array, so the click listeners can change the choice. An out-of-range
        // select falls back to the first item: select 5 with 3 items checks item 0. An empty list
        // gives -1, and then nothing is checked.
        final int[] checked = {items.length == 0 ? -1 : (select >= 0 && select < items.length ? select : 0)};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(items, checked[0], (dialog, which) -> checked[0] = which)
                .setPositiveButton(submit, (dialog, which) -> {
                    // With an empty list there is nothing to report, so confirm closes the dialog
                    // without a callback.
                    if (checked[0] < 0) {
                        return;
                    }
                    if (withType) {
                        pickerBack.optionsBack(items[checked[0]], checked[0], type);
                    } else {
                        pickerBack.optionsBack(items[checked[0]], checked[0]);
                    }
                })
                .setNegativeButton(DEFAULT_CANCEL, null);
        if (cancel != null) {
            // The neutral button closes the dialog and passes optionCancel the same type that the
            // option callback gets.
            builder.setNeutralButton(cancel, (dialog, which) -> pickerBack.optionCancel(type));
        }
        builder.show();
    }

    private static void showTime(String title, String submit, String cancel, final boolean[] type, Activity activity,
                                 final PickerBack pickerBack, final int order) {
        // type must hold at least five flags. Any one of year, month or day shows the whole date
        // picker, and the sixth flag is never read.
        final boolean pickDate = type[0] || type[1] || type[2];
        final boolean pickHour = type[3];
        final boolean pickMinute = type[4];
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Each picker is created only when its fields are asked for, and the null checks in the
        // confirm handler decide which fields come from the user.
        final DatePicker datePicker = pickDate ? new DatePicker(activity) : null;
        if (datePicker != null) {
            layout.addView(datePicker);
        }
        // One TimePicker serves both hour and minute. The 24-hour view makes getCurrentHour return
        // 0 to 23.
        final TimePicker timePicker = (pickHour || pickMinute) ? new TimePicker(activity) : null;
        if (timePicker != null) {
            timePicker.setIs24HourView(true);
            layout.addView(timePicker);
        }
        // The scroll view lets the user reach both stacked pickers when they do not fit in the
        // dialog.
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(layout);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(scrollView)
                .setPositiveButton(submit, (dialog, which) -> {
                    // Starts from the current time, so without a date picker the result falls on
                    // today; picked fields then overwrite it.
                    Calendar calendar = Calendar.getInstance();
                    if (datePicker != null) {
                        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    }
                    // An hour or minute that is not picked is forced to 0. For example, a
                    // date-only pick yields the chosen day at 00:00:00.000 local time.
                    calendar.set(Calendar.HOUR_OF_DAY, pickHour ? timePicker.getCurrentHour() : 0);
                    calendar.set(Calendar.MINUTE, pickMinute ? timePicker.getCurrentMinute() : 0);
                    // Clearing seconds and milliseconds makes two picks of the same minute give
                    // equal millis.
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    pickerBack.optionsTimeBack(calendar.getTimeInMillis(), order);
                })
                .setNegativeButton(DEFAULT_CANCEL, null);
        if (cancel != null) {
            builder.setNeutralButton(cancel, (dialog, which) -> pickerBack.optionCancel(order));
        }
        builder.show();
    }
}
