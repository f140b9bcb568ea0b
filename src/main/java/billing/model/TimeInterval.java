/*
 * Immutable pair of long start and end values with a fluent builder. Both fields default to zero,
 * so EMPTY and any builder left untouched give the interval 0 to 0.
 */
package billing.model;

public final class TimeInterval {
    
    public final long start;
    public final long end;

    public TimeInterval(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public static Builder builder() {
        return new Builder();
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public static final TimeInterval EMPTY = new Builder().build();

    public static final class Builder {
        public long start = 0L;
        public long end = 0L;

        public Builder() {
        }

        /**
         * Values go through exactly as set: nothing here orders start and end or gives them a
         * unit, so start 50 and end 10 builds as is.
         */
        public TimeInterval build() {
            return new TimeInterval(start, end);
        }

        public Builder start(long value) {
            this.start = value;
            return this;
        }

        public Builder end(long value) {
            this.end = value;
            return this;
        }
    }
}
