/*
 * Turns a configured bucket entry into its concrete item by switching on the entry's id. The type
 * field is never read, so the type 10 entries, ids 14, 16, 28 and 29, still build four different
 * classes. Each case passes the component context and the entry itself to the item, and only ids
 * 37, 38, 42 and 43 also receive the lifecycle owner. Every id listed by either shown config
 * provider has a case here.
 */
package com.baidu.navisdk.pronavi.ui.bucket.factory;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.pronavi.ui.base.ComponentContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemData;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.MapStyleButtonItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.ar.CameraContinualFinderButtonItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.ar.MainSceneCameraButtonItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.BrowseOutRouteItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.LabelF1RightBottomItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.SpeedInfoRightBottomItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.RemainInfoItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.BrowseInfoItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.CardViewItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.ZoomItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.DebugBackItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.mab.ECameraExtendInfoItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.DebugNextItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.LabelItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.ControlAllowInfoItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.PortraitEndItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.EndOfNaviItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.RemainInfoResetItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.FuelInfoItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.SpeedMonitorItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.TmcGrayBarItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.TmcGrayBarSampleItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.TurnF1Item;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.VariableSpeedItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.CarBrandItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.LimitSpeedItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.TurnItem;

/**
 * Holds no fields, so one instance can serve any number of createItem calls.
 */
public class DefaultBucketItemFactory implements BucketItemFactory {

    @Override
    public com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem createItem(ComponentContext componentContext, BucketItemData data, LifecycleOwner lifecycle) {
        // The data argument must be non-null, since its id is read before any branch; a null entry
        // throws NullPointerException.
        int id = data.id;
        // Cases run from 1 to 43, with gaps at 13, 20 and 30. Each case creates a new item on
        // every call, so two calls with the same entry give two separate objects.
        switch (id) {
            case 1:
                return new TurnItem(componentContext, data);
            case 2:
                return new LabelItem(componentContext, data);
            case 3:
                return new com.baidu.navisdk.pronavi.ui.bucket.item.concrete.intervalspeed.SpeedInfoItem(componentContext, data);
            case 4:
                return new ECameraExtendInfoItem(componentContext, data);
            case 5:
                return new com.baidu.navisdk.pronavi.ui.bucket.item.concrete.mab.RoadConditionItem(componentContext, data);
            case 6:
                return new RemainInfoItem(componentContext, data);
            case 7:
                return new FuelInfoItem(componentContext, data);
            case 8:
                return new SpeedMonitorItem(componentContext, data);
            case 9:
                return new com.baidu.navisdk.pronavi.ui.bucket.item.concrete.BroadcastItem(componentContext, data);
            case 10:
                return new PortraitEndItem(componentContext, data);
            case 11:
                return new RemainInfoResetItem(componentContext, data);
            case 12:
                return new VariableSpeedItem(componentContext, data);
            case 14:
                return new ControlAllowInfoItem(componentContext, data);
            case 15:
                return new ZoomItem(componentContext, data);
            case 16:
                // Id 16, the entry the default landscape list adds only under its zoom-button
                // check, builds MapStyleButtonItem, while id 15 builds ZoomItem.
                return new MapStyleButtonItem(componentContext, data);
            case 17:
                return new BrowseInfoItem(componentContext, data);
            case 18:
                return new LimitSpeedItem(componentContext, data);
            case 19:
                return new EndOfNaviItem(componentContext, data);
            case 21:
                return new CarBrandItem(componentContext, data);
            case 22:
                return new com.baidu.navisdk.pronavi.ui.bucket.item.concrete.fullview.PassedRoadItem(componentContext, data);
            case 23:
                return new com.baidu.navisdk.pronavi.ui.bucket.item.concrete.fullview.LabelF1Item(componentContext, data);
            case 24:
                return new com.baidu.navisdk.pronavi.ui.bucket.item.concrete.fullview.CompassItem(componentContext, data);
            case 25:
                return new com.baidu.navisdk.pronavi.ui.bucket.item.concrete.hd.LimitSpeedF1Item(componentContext, data);
            case 26:
                return new com.baidu.navisdk.pronavi.ui.bucket.item.concrete.hd.LabelRightBottomItem(componentContext, data);
            case 27:
                return new TurnF1Item(componentContext, data);
            case 28:
                // Ids 28 and 29 are the priority-0 END entries of the portrait and landscape lists
                // respectively.
                return new SpeedInfoRightBottomItem(componentContext, data);
            case 29:
                return new LabelF1RightBottomItem(componentContext, data);
            case 31:
                return new CameraContinualFinderButtonItem(componentContext, data);
            case 32:
                return new MainSceneCameraButtonItem(componentContext, data);
            case 33:
                return new com.baidu.navisdk.pronavi.ui.bucket.item.concrete.ar.ModeSwitchSpaceButtonItem(componentContext, data);
            case 34:
                return new com.baidu.navisdk.pronavi.ui.bucket.item.concrete.ar.SpaceButtonItem(componentContext, data);
            case 35:
                return new com.baidu.navisdk.pronavi.newenergy.ui.bucket.LightBarButtonItem(componentContext, data);
            case 36:
                // Id 36 is listed in both orientations, so this one class serves entries whose
                // showedOrientation is 2 or 1, depending on the list.
                return new CardViewItem(componentContext, data);
            case 37:
                // Id 37, which both providers place first in landscape with showedOrientation 1,
                // is the first case that takes the lifecycle owner as a third argument.
                return new com.baidu.navisdk.pronavi.ui.bucket.item.concrete.ECameraExtendInfoF1Item(componentContext, data, lifecycle);
            case 38:
                return new DebugBackItem(componentContext, data, lifecycle);
            case 39:
                return new BrowseOutRouteItem(componentContext, data);
            case 40:
                // Ids 40 and 41 are the type 100 entries that only the simple provider lists, and
                // they build TmcGrayBarSampleItem and TmcGrayBarItem.
                return new TmcGrayBarSampleItem(componentContext, data);
            case 41:
                return new TmcGrayBarItem(componentContext, data);
            case 42:
                // Ids 42 and 43 sit in both portrait START groups, at priorities 9 and 11, and
                // like id 38 they are handed the lifecycle owner.
                return new DebugNextItem(componentContext, data, lifecycle);
            case 43:
                return new com.baidu.navisdk.pronavi.ui.bucket.item.concrete.intervalspeed.TmcGrayBarModuleItem(componentContext, data, lifecycle);
            // Any id without a case, such as 13, 20, 30, 0 or 44, returns null instead of
            // throwing. The caller then gets no item for that entry and must check the result
            // before using it.
            default:
                return null;
        }
    }
}
