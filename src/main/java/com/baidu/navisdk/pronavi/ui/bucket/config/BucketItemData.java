/*
 * Holds one bucket entry's settings: an id, a type, separate portrait and landscape priorities, a
 * START or END location, the orientation it shows in, and the hidden, enabled and gone-priority
 * values. Both constructors copy one priority into both orientations, and the chained setters then
 * change landscape priority or gone priority and return the same object. Identity rests on the id
 * alone.
 */
package com.baidu.navisdk.pronavi.ui.bucket.config;

import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket;

/**
 * bucket item 설정 데이터
 */
public class BucketItemData {

    public int id;
    public int type;
    public int portraitPriority;
    public int landPriority;
    public BNViewPriorityBucket.ItemLocation location = BNViewPriorityBucket.ItemLocation.START;

    /**
     * item이 표시되는 화면 방향, 기본값 0
     */
    public int showedOrientation = 0;

    /**
     * 기본 false, true면 강제로 표시되지 않음
     */
    public boolean forceHidden = false;

    /**
     * 공간이 부족할 때 숨김 우선순위, 기본값은 Integer.MAX_VALUE
     */
    public int priorityForGone = Integer.MAX_VALUE;

    /**
     * 기본 true
     */
    public boolean enabled = true;

    /**
     * Leaves forceHidden false, enabled true and priorityForGone at Integer.MAX_VALUE. The
     * location argument is stored as given, so passing null replaces the START default.
     */
    public BucketItemData(int id, int type, int priority, BNViewPriorityBucket.ItemLocation location) {
        this.id = id;
        this.type = type;
        this.portraitPriority = priority;
        this.landPriority = priority;
        this.location = location;
        this.showedOrientation = 0;
    }

    /**
     * Changes only landPriority, and portraitPriority keeps the constructor value. It returns this
     * so the call can be chained straight after a constructor.
     */
    public BucketItemData setLandPriority(int priority) {
        this.landPriority = priority;
        return this;
    }

    public BucketItemData setPriorityForGone(int priority) {
        this.priorityForGone = priority;
        return this;
    }

    public BucketItemData(int id, int type, int priority, BNViewPriorityBucket.ItemLocation location, int showedOrientation) {
        this.id = id;
        this.type = type;
        this.portraitPriority = priority;
        this.landPriority = priority;
        this.location = location;
        this.showedOrientation = showedOrientation;
    }

    /**
     * id만으로 비교
     */
    @Override
    public boolean equals(Object obj) {
        // Priorities, location and flags are ignored, so two entries with id 36 but different
        // orientations are equal. The exact-class check means a subclass instance is never equal
        // to a base instance.
        if (this == obj) return true;
        if (obj == null || BucketItemData.class != obj.getClass()) return false;
        BucketItemData that = (BucketItemData) obj;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Returning the id matches equals, which compares nothing else.
        return id;
    }

    @Override
    public String toString() {
        return "RGBucketItemData{" +
                "id=" + id +
                ", type=" + type +
                ", portraitPriority=" + portraitPriority +
                ", landPriority=" + landPriority +
                ", location=" + location +
                ", priorityForGone=" + priorityForGone +
                ", showedOrientation=" + showedOrientation +
                '}';
    }
}
