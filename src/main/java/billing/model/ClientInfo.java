/*
 * Immutable holder of a single session range, built through a mutable fluent builder whose setter
 * returns the same builder for chaining. EMPTY is one shared instance built from a fresh builder,
 * so its session is null and any reader must allow for a missing session.
 */
package billing.model;

public final class ClientInfo {
    
    public final DurationRange session;

    public ClientInfo(DurationRange session) {
        this.session = session;
    }

    public static Builder builder() {
        return new Builder();
    }

    public DurationRange getSession() {
        return session;
    }

    public static final ClientInfo EMPTY = new Builder().build();

    public static final class Builder {
        /**
         * Starts as null and is passed to the constructor unchanged, so a builder never given a
         * session yields null.
         */
        public DurationRange session = null;

        public Builder() {
        }

        public ClientInfo build() {
            return new ClientInfo(session);
        }

        public Builder session(DurationRange value) {
            this.session = value;
            return this;
        }
    }
}
