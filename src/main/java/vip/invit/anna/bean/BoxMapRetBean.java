package vip.invit.anna.bean;

import java.util.List;

/**
 * Place search reply: each feature has a short name (text), a full address (place_name) and a
 * point whose coordinates are longitude first, then latitude.
 */
public class BoxMapRetBean {
    private List<FeaturesDTO> features;

    public final List<FeaturesDTO> getFeatures() {
        return features;
    }

    public static class FeaturesDTO {
        private String text;
        private String place_name;
        private GeometryDTO geometry;

        public final String getText() {
            return text;
        }

        public final String getPlaceName() {
            return place_name;
        }

        public final GeometryDTO getGeometry() {
            return geometry;
        }
    }

    public static class GeometryDTO {
        /**
         * [longitude, latitude].
         */
        private List<Double> coordinates;

        public final List<Double> getCoordinates() {
            return coordinates;
        }
    }
}
