package com.baidu.navisdk.pronavi.ui.bucket.config;

import java.util.ArrayList;

/**
 * bucket layout의 item 설정을 공급
 */
public interface BucketConfigProvider {

    /**
     * 세로 모드일 때 표시할 item과 우선순위
     */
    ArrayList<BucketItemData> getPortraitItems();

    /**
     * 가로화면일 때 표시할 item과 우선순위
     */
    ArrayList<BucketItemData> getLandscapeItems();
}
