/*
 * Supplies a reduced set of bucket entries. The portrait list repeats the default portrait list's
 * first eight entries, ending with id 28, and then adds ids 40 and 41. The landscape list keeps a
 * subset of the default landscape ids. No entry calls a setter, so both priorities are equal and
 * priorityForGone stays Integer.MAX_VALUE throughout.
 */
package com.baidu.navisdk.pronavi.ui.bucket.config;

import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket;

import java.util.ArrayList;

public class SimpleBucketConfigProvider implements BucketConfigProvider {

    @Override
    public ArrayList<BucketItemData> getPortraitItems() {
        ArrayList<BucketItemData> arr = new ArrayList<>();
        // 초반
        arr.add(new BucketItemData(1, 2, 1, BNViewPriorityBucket.ItemLocation.START));
        arr.add(new BucketItemData(27, 11, 2, BNViewPriorityBucket.ItemLocation.START));
        arr.add(new BucketItemData(2, 3, 5, BNViewPriorityBucket.ItemLocation.START));
        arr.add(new BucketItemData(38, 3, 7, BNViewPriorityBucket.ItemLocation.START));
        arr.add(new BucketItemData(42, 3, 9, BNViewPriorityBucket.ItemLocation.START));
        arr.add(new BucketItemData(3, 4, 10, BNViewPriorityBucket.ItemLocation.START));
        arr.add(new BucketItemData(43, 4, 11, BNViewPriorityBucket.ItemLocation.START));

        // 후반
        arr.add(new BucketItemData(28, 10, 0, BNViewPriorityBucket.ItemLocation.END));
        // Ids 40 and 41 use type 100, which no other shown entry has, with priorities 3 and 4.
        arr.add(new BucketItemData(40, 100, 3, BNViewPriorityBucket.ItemLocation.END));
        arr.add(new BucketItemData(41, 100, 4, BNViewPriorityBucket.ItemLocation.END));
        return arr;
    }

    @Override
    public ArrayList<BucketItemData> getLandscapeItems() {
        ArrayList<BucketItemData> arr = new ArrayList<>();
        // 초반
        arr.add(new BucketItemData(37, 13, 1, BNViewPriorityBucket.ItemLocation.START, 1));
        // Id 18 takes priority 1 here, not 3 as in the default list, so it ties with id 37.
        arr.add(new BucketItemData(18, 5, 1, BNViewPriorityBucket.ItemLocation.START));
        arr.add(new BucketItemData(19, 6, 5, BNViewPriorityBucket.ItemLocation.START, 1));
        // List order does not follow location here: this END entry comes right after the START
        // ones. The END group's priorities, from 0 to 34, still only rise.
        arr.add(new BucketItemData(29, 10, 0, BNViewPriorityBucket.ItemLocation.END));
        arr.add(new BucketItemData(24, 1, 3, BNViewPriorityBucket.ItemLocation.END));
        arr.add(new BucketItemData(25, 1, 5, BNViewPriorityBucket.ItemLocation.END));

        arr.add(new BucketItemData(26, 1, 6, BNViewPriorityBucket.ItemLocation.END));

        arr.add(new BucketItemData(23, 1, 15, BNViewPriorityBucket.ItemLocation.END));
        // Unlike the default list, id 16 is added without any setting check.
        arr.add(new BucketItemData(16, 10, 25, BNViewPriorityBucket.ItemLocation.END));
        arr.add(new BucketItemData(34, 1, 31, BNViewPriorityBucket.ItemLocation.END));
        arr.add(new BucketItemData(33, 1, 32, BNViewPriorityBucket.ItemLocation.END));
        arr.add(new BucketItemData(32, 1, 33, BNViewPriorityBucket.ItemLocation.END));
        arr.add(new BucketItemData(31, 1, 34, BNViewPriorityBucket.ItemLocation.END));
        return arr;
    }

}
