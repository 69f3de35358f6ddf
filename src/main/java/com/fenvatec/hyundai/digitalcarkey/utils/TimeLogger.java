/*
 * Records timestamped messages in order, each with the milliseconds elapsed since the previous
 * stamp, and lets callers walk or prune them through the iterator. The logger's index tracks the
 * list size, and the inner iterator keeps both in step when it removes an entry.
 */
package com.fenvatec.hyundai.digitalcarkey.utils;

import a.StringLookup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class TimeLogger implements Iterable<TimeLogger.TimeData> {

    static {
        System.loadLibrary("mfjava");
    }

    public String LOG_TAG;
    public ArrayList<TimeData> dataList;
    public int index;

    @Override
    public Iterator iterator() {
        return new HmaDKIterator();
    }

    public class HmaDKIterator implements Iterator {

        static {
            System.loadLibrary("mfjava");
        }

        public int index;

        @Override
        public boolean hasNext() {
            // Reads the live list size, so entries stamped during iteration are still visited.
            return index < dataList.size();
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return dataList.get(index++);
        }

        @Override
        public void remove() {
            if (index == 0) {
                throw new IllegalStateException();
            }
            // The logger's own index stays equal to the list size (see stamp).
            dataList.remove(--index);
            TimeLogger.this.index--;
        }

        public HmaDKIterator() {
            this.index = 0;
        }

    }

    public void setTag(String tag) {
        this.LOG_TAG = tag;
    }

    public void stamp(String message) {
        TimeData data;
        // The first stamp has no predecessor, so its gap is measured from 0 and equals its own
        // epoch time.
        if(this.index == 0) {
            data = new TimeData(System.currentTimeMillis(), 0, message);
        }
        else {
            // Stamps at 1000 and 1250 ms give the second entry a gap of 250.
            data = new TimeData(System.currentTimeMillis(), this.dataList.get(this.index - 1).time, message);
        }

        this.dataList.add(data);
        String logMessage = StringLookup.get("541") + data.getTime() + StringLookup.get("542") + data.getGap()
                + StringLookup.get("543") + data.getMessage();
        // Incremented after the add, so on the next call index - 1 names this entry.
        ++this.index;
    }

    public TimeLogger() {
        this.index = 0;
        this.dataList = new ArrayList<>();
        this.LOG_TAG = StringLookup.get("540");
    }

    public static class TimeData {

        static {
            System.loadLibrary("mfjava");
        }

        public long time;
        public long gap;
        public String message;

        public TimeData(long time, long previousTime, String message) {
            super();
            this.time = time;
            this.gap = time - previousTime;
            this.message = message;
        }

        public long getTime() {
            return time;
        }

        public long getGap() {
            return gap;
        }

        public String getMessage() {
            return message;
        }
    }
}
