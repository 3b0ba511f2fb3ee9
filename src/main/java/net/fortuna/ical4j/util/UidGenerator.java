package net.fortuna.ical4j.util;

import java.net.SocketException;

import net.fortuna.ical4j.model.DateTime;
import net.fortuna.ical4j.model.property.Uid;

public class UidGenerator {

    /**
     * Shared by every instance, so timestamps stay distinct across generators in the same process.
     */
    private static long lastMillis;
    
    private final HostInfo hostInfo;
    
    private final String pid;
    
    /**
     * @param pid
     *            identifier of the process generating the identifier
     * @throws SocketException
     *             where a socket could not be opened to resolve the host IP
     *             address
     */
    public UidGenerator(final String pid) throws SocketException {
        // Host name comes from the local network address.
        this(new InetAddressHostInfo(), pid);
    }
    
    /**
     * @param hostInfo
     *            HostInfo instance whose getHostName() method returns the
     *            identifier of the host generating the identifier
     * @param pid
     *            identifier of the process generating the identifier
     */
    public UidGenerator(HostInfo hostInfo, final String pid) {
        this.hostInfo = hostInfo;
        this.pid = pid;
    }
    
    /**
     * Create a unique identifier suitable for use as the
     * object UID of any iCalendar object.
     * @return a new Uid
     */
    public Uid generateUid() {
        StringBuilder id = new StringBuilder();
        // append timestamp
        id.append(uniqueTimestamp());
        // append dash separator
        id.append('-');
        // append pid
        id.append(pid);
        // append host name
        if (hostInfo != null && hostInfo.getHostName() != null) {
            id.append('@');
            id.append(hostInfo.getHostName());
        }
        return new Uid(id.toString());
    }
    
    /**
     * @return Returns a UTC date object representing the current time, at least
     *   one second after the one returned by the previous execution of the method.
     */
    private static DateTime uniqueTimestamp() {
        long millis;
        synchronized (UidGenerator.class) {
            millis = System.currentTimeMillis();
            if (millis < lastMillis) {
                millis = lastMillis;
            }
            if (millis - lastMillis < 1000) {
                millis += 1000;
            }
            lastMillis = millis;
        }
        DateTime date = new DateTime(millis);
        date.setUtc(true);
        return date;
    }
}
