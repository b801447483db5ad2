package com.dalsarix.jszgz.utls;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseTopicFragment;
import com.dalsarix.jszgz.entity.topic.TopicBean;
import com.dalsarix.jszgz.widget.rictextview.CheckRichText;

import java.util.LinkedHashMap;
import java.util.Map;

public class TopicUtils {

    public static Bundle getQuestionCommonBunlde(TopicBean bean, boolean isPager) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BaseTopicFragment.BUNDLE_QUESTION_DATA, bean);
        bundle.putBoolean(BaseTopicFragment.BUNDLE_IS_PAGER, isPager);
        return bundle;
    }

    /**
     * Fills the options A to F of topic_check_item from the question, hides the empty ones, and
     * gives each shown box the paper or the practice click (none when that is null).
     *
     * @return the shown boxes by letter, in order A to F
     */
    public static Map<String, CheckBox> checkQustion(boolean enabled, View checkItemView, TopicBean bean,
                                                     CheckRichText.CheckCallback callback, boolean isPager, View rootView,
                                                     View.OnClickListener pagerClick, View.OnClickListener testClick) {
        int[] ids = {R.id.check_a, R.id.check_b, R.id.check_c, R.id.check_d, R.id.check_e, R.id.check_f};
        String[] options = {bean.getA(), bean.getB(), bean.getC(), bean.getD(), bean.getE(), bean.getF()};
        Map<String, CheckBox> boxes = new LinkedHashMap<>();
        for (int i = 0; i < ids.length; i++) {
            CheckRichText box = checkItemView.findViewById(ids[i]);
            if (options[i].isEmpty()) {
                box.setVisibility(View.GONE);
                continue;
            }
            box.callback(callback).text(options[i]);
            box.setEnabled(enabled);
            box.setOnClickListener(isPager ? pagerClick : testClick);
            boxes.put(String.valueOf((char) ('A' + i)), box);
        }
        return boxes;
    }
}
