/*
 * Colors occurrences of text inside a string with foreground spans. setColor finds each occurrence
 * of a substring by index search. Each matcherSearchTitle variant uses regex matching instead: the
 * first searches for one literal string, and the second treats each array entry as a pattern.
 * Callers reach a shared instance through a lazily created singleton.
 */
package com.quavotia.taxidriver.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextSpanUtil {
    public SpannableStringBuilder setColor(String string, String string2, int bcolor) {
        String temp = string;

        // 将 ( ) + 临时替换为普通字符，避免 split 时被当作正则符号
        if (string.contains("(")) {
            temp = string.replace("(", "#");
            string2 = string2.replace("(", "#");
        }
        if (temp.contains(")")) {
            temp = temp.replace(")", "@");
            string2 = string2.replace(")", "@");
        }

        if (temp.contains("+")) {
            temp = temp.replace("+", ":");
            string2 = string2.replace("+", ":");
        }
        // Splitting on the quoted search string is used only to count occurrences. For example,
        // "a-b-c" split on "-" gives 3 pieces, which means 2 matches. If the search string is not
        // present, the split gives 1 piece, so the loop adds no entities.
        String[] name = temp.split(Pattern.quote(string2));
        List<Entity> entities = new ArrayList<>(name.length);
        // Trailing empty pieces are dropped by split. So "a-b-" gives 2 pieces, and because the
        // text ends with "-", both pieces count as matches.
        int length = !temp.endsWith(string2) ? name.length - 1 : name.length;
        for (int i = 0; i < length; i++) {
            Entity entity = new Entity();
            // Each search starts at the end of the previous match, so matches are found from left
            // to right without overlapping.
            int start = i == 0 ? temp.indexOf(string2) : temp.indexOf(string2, entities.get(i - 1).end);
            entity.start = start;// 标记开头坐标
            entity.end = start + string2.length(); // 标记结尾坐标
            entities.add(entity);
        }
        if (string.contains("(") && temp.contains("#")) {
            temp = temp.replace("#", "(");
        }
        if (string.contains(")") && temp.contains("@")) {
            temp = temp.replace("@", ")");
        }

        if (string.contains("+") && temp.contains(":")) {
            temp = temp.replace(":", "+");
        }
        SpannableStringBuilder style = new SpannableStringBuilder(temp);
        for (int i = 0; i < entities.size(); i++) {
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted later at either edge of a span does not
            // take the color.
            style.setSpan(new ForegroundColorSpan(bcolor), entities.get(i).start, entities.get(i).end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        return style;
    }

    private static volatile TextSpanUtil mTextSpanUtil;

    /**
     * The double-checked locking relies on the volatile field, so that another thread cannot see a
     * partly built instance.
     */
    public static TextSpanUtil getInstant(){
        if(mTextSpanUtil == null) {
            synchronized(TextSpanUtil.class) {
                if(mTextSpanUtil == null) {
                    mTextSpanUtil = new TextSpanUtil();
                }
            }
        }
        return mTextSpanUtil;
    }

    /**
     * An inner class that holds one half-open match range, from start inclusive to end exclusive.
     */
    public class Entity {
        public int start; // 开头坐标
        public int end; // 结尾坐标

        @Override
        public String toString() {
            return "Entity{" +
                    "start=" + start +
                    ", end=" + end +
                    '}';
        }
    }

    public SpannableString matcherSearchTitle(String matcherSearchText, String text, int color) {

        SpannableString spannableString = new SpannableString(matcherSearchText);
        // Quoting makes the search literal, so "a+b" matches only that exact text. An empty search
        // text matches at every position and produces zero-length spans.
        Pattern pattern = Pattern.compile(Pattern.quote(text));
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(color), start,
                    end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public SpannableString matcherSearchTitle(int colorId, String content, String[] symbol) {
        SpannableString spannableString = new SpannableString(content);
        for (int i = 0; i < symbol.length; i++) {
            // Each entry is compiled as a regex. Special characters must be escaped by the caller,
            // and an invalid pattern throws PatternSyntaxException. Matches from different entries
            // may overlap, and each one gets its own span.
            Pattern pattern = Pattern.compile(symbol[i]);
            Matcher matcher = pattern.matcher(spannableString);

            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(colorId), start,
                        end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }
}
