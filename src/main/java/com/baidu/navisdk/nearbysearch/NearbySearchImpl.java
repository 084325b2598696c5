/*
 * An empty implementation of NearbySearchService that adds no members of its own.
 */
package com.baidu.navisdk.nearbysearch;

public class NearbySearchImpl implements NearbySearchService {


}
