/*
 * Immutable pair of points. Each Point stores a latitude and a longitude, and the line keeps only
 * the references to A and B, with no geometry or validation.
 */
package mobi.lanvilin.device.steer.novariant.models;

/**
 * A straight guide line from point A to point B.
 */
public class ABLine {

    public static class Point {
        private final double latitude, longitude;

        /**
         * Latitude comes first here, the reverse of the longitude-first order CAPIGPSPosition
         * uses.
         */
        public Point(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    private final Point pointA, pointB;

    public ABLine(Point pointA, Point pointB) {
        this.pointA = pointA;
        this.pointB = pointB;
    }

    public Point getPointA() {
        return pointA;
    }

    public Point getPointB() {
        return pointB;
    }
}
