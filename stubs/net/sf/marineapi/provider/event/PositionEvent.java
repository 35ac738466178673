// Stand-in for the marineapi fork's PositionEvent (not served by Maven Central): the served 0.9.0 event
// with the fork's has*() checks and horizontal DOP. The served PositionProvider passes no DOP, so
// hasHorizontalDOP() stays false for its events.
package net.sf.marineapi.provider.event;

import net.sf.marineapi.nmea.util.Date;
import net.sf.marineapi.nmea.util.FaaMode;
import net.sf.marineapi.nmea.util.GpsFixQuality;
import net.sf.marineapi.nmea.util.Position;
import net.sf.marineapi.nmea.util.Time;

public class PositionEvent extends ProviderEvent implements Cloneable {
    private static final long serialVersionUID = 1L;

    private Double course;
    private Date date;
    private Position position;
    private Double speed;
    private Time time;
    private FaaMode mode;
    private GpsFixQuality fix;
    private Double horizontalDOP;

    public PositionEvent(Object source, Position p, double sog, double cog, Date d, Time t, FaaMode m, GpsFixQuality fq) {
        super(source);
        position = p;
        speed = sog;
        course = cog;
        date = d;
        time = t;
        mode = m;
        fix = fq;
    }

    @Override
    public PositionEvent clone() {
        try {
            return (PositionEvent) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public Double getCourse() {
        return course;
    }

    public Date getDate() {
        return date;
    }

    public GpsFixQuality getFixQuality() {
        return fix;
    }

    public FaaMode getMode() {
        return mode;
    }

    public Position getPosition() {
        return position;
    }

    // km/h from the knots it was given, as the served 0.9.0 gives it
    public Double getSpeed() {
        return speed * 1.852;
    }

    public Time getTime() {
        return time;
    }

    public Double getHorizontalDOP() {
        return horizontalDOP;
    }

    public boolean hasCourse() {
        return course != null;
    }

    public boolean hasDate() {
        return date != null;
    }

    public boolean hasPosition() {
        return position != null;
    }

    public boolean hasSpeed() {
        return speed != null;
    }

    public boolean hasTime() {
        return time != null;
    }

    public boolean hasHorizontalDOP() {
        return horizontalDOP != null;
    }

    @Override
    public String toString() {
        return "t: [" + date + " " + time + "] p: [" + position + "] v: [" + speed + "] c: [" + course
                + "] m: [" + mode + "] q: [" + fix + "]";
    }
}
