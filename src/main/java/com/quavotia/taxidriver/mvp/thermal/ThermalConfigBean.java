/*
 * Holds the heat-map configuration parsed from JSON by field name: a list of per-type level
 * thresholds and a list of rectangular grid squares. The activity turns the squares into a
 * SparseArray keyed by index, so each incoming data row can be matched to its square. It writes
 * the row's count into the matched square. It then picks a fill color by comparing that count
 * against the thresholds of the config whose configType equals the selected channel.
 */
package com.quavotia.taxidriver.mvp.thermal;

import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.quavotia.taxidriver.App;

import java.util.List;

public class ThermalConfigBean {

    @SerializedName("gisConfigs")
    private List<GisConfigsDTO> gisConfigs;
    @SerializedName("gisSquares")
    private List<GisSquaresDTO> gisSquares;

    public List<GisConfigsDTO> getGisConfigs() {
        return gisConfigs;
    }

    /**
     * Builds a new SparseArray on each call, keyed by each square's index and holding the same DTO
     * objects as gisSquares, so counts written into them later also show in that list. If two
     * squares share an index, put replaces the earlier one and the last in list order wins.
     * gisSquares must be set before this is called, since the loop iterates it directly.
     */
    public SparseArray<GisSquaresDTO> getSquaresSparseArray() {
        SparseArray<GisSquaresDTO>  stringSparseArray = new SparseArray<>();
        for (GisSquaresDTO dto : gisSquares) {
            stringSparseArray.put(dto.getIndex(),dto);
        }
        return stringSparseArray;
    }

    public void setGisConfigs(List<GisConfigsDTO> gisConfigs) {
        this.gisConfigs = gisConfigs;
    }

    public List<GisSquaresDTO> getGisSquares() {
        return gisSquares;
    }

    public void setGisSquares(List<GisSquaresDTO> gisSquares) {
        this.gisSquares = gisSquares;
    }

    public static class GisConfigsDTO {
        /**
         * Compared with ThermalMapActivity's channel constants (1 to 4) to choose which thresholds
         * apply.
         */
        @SerializedName("configType")
        private int configType;
        /**
         * Stored as a raw JSON string rather than an object; getLevels turns it into a LevelsDTO
         * on demand.
         */
        @SerializedName("levels")
        private String levels;

        public int getConfigType() {
            return configType;
        }

        public void setConfigType(int configType) {
            this.configType = configType;
        }

        /**
         * Parses the levels string through the app's shared parser on every call, so setters on
         * the returned LevelsDTO do not change the stored string.
         */
        public LevelsDTO getLevels() {
            return App.getmGson().fromJson(levels, LevelsDTO.class);
        }

        public void setLevels(String levels) {
            this.levels = levels;
        }

        public static class LevelsDTO {
            @SerializedName("level1")
            private int level1;
            @SerializedName("level2")
            private int level2;
            @SerializedName("level3")
            private int level3;

            public int getLevel1() {
                return level1;
            }

            public void setLevel1(int level1) {
                this.level1 = level1;
            }

            public int getLevel3() {
                return level3;
            }

            public void setLevel3(int level3) {
                this.level3 = level3;
            }

            public int getLevel2() {
                return level2;
            }

            public void setLevel2(int level2) {
                this.level2 = level2;
            }
        }
    }

    public static class GisSquaresDTO {
        @SerializedName("tlLon")
        private double tlLon;
        @SerializedName("tlLat")
        private double tlLat;
        @SerializedName("brLon")
        private double brLon;
        @SerializedName("brLat")
        private double brLat;
        /**
         * Key that links a square to data rows: ThermalDataBean.index is looked up against it.
         */
        @SerializedName("index")
        private int index;

        @SerializedName("id")
        private int id;
        /**
         * Has no SerializedName; getConfigWithData fills it with the squareNum of the matching
         * data row, and drawColor reads it to pick a color.
         */
        private int localSquareNum;

        public int getLocalSquareNum() {
            return localSquareNum;
        }

        public GisSquaresDTO setLocalSquareNum(int localSquareNum) {
            this.localSquareNum = localSquareNum;
            return this;
        }
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


        public double getTlLon() {
            return tlLon;
        }

        public void setTlLon(double tlLon) {
            this.tlLon = tlLon;
        }

        public double getTlLat() {
            return tlLat;
        }

        public void setTlLat(double tlLat) {
            this.tlLat = tlLat;
        }

        public double getBrLon() {
            return brLon;
        }

        public void setBrLon(double brLon) {
            this.brLon = brLon;
        }

        public double getBrLat() {
            return brLat;
        }

        public void setBrLat(double brLat) {
            this.brLat = brLat;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
