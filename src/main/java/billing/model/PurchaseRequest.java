/*
 * Immutable purchase request carrying a time range, a list of product groups, client info and a
 * label, assembled by a builder and turned into bytes by handing the whole request to
 * ByteArrayEncoder. The builder collects groups one at a time through addItem into its own list.
 * DEFAULT is built from an untouched builder, so its range and client info are null, its items are
 * empty and its label is "".
 */
package billing.model;

import encoding.ByteArrayEncoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PurchaseRequest {
    
    public final TimeInterval range;
    public final List items;
    public final ClientInfo clientInfo;
    public final String label;

    public PurchaseRequest(TimeInterval range, List items, 
                          ClientInfo clientInfo, String label) {
        this.range = range;
        this.items = items;
        this.clientInfo = clientInfo;
        this.label = label;
    }

    public static Builder builder() {
        return new Builder();
    }

    public TimeInterval getRange() {
        return range;
    }

    public List getItems() {
        return items;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public String getLabel() {
        return label;
    }

    public byte[] toByteArray() {
        // Byte layout comes entirely from ByteArrayEncoder.encode, which receives this whole
        // object.
        return ByteArrayEncoder.encode(this);
    }

    public static final PurchaseRequest DEFAULT = new Builder().build();

    public static final class Builder {
        public TimeInterval range = null;
        /**
         * Each builder owns one list that addItem appends to, and build only wraps it in a
         * read-only view. Adding items after build therefore also changes the items seen by
         * requests already built from this builder.
         */
        public List items = new ArrayList();
        public ClientInfo clientInfo = null;
        public String label = "";

        public Builder() {
        }

        public PurchaseRequest build() {
            return new PurchaseRequest(
                range,
                Collections.unmodifiableList(items),
                clientInfo,
                label
            );
        }

        public Builder range(TimeInterval value) {
            this.range = value;
            return this;
        }

        /**
         * Appends rather than replaces, so calling it twice with the same group lists that group
         * twice.
         */
        public Builder addItem(ProductGroup item) {
            this.items.add(item);
            return this;
        }

        public Builder clientInfo(ClientInfo value) {
            this.clientInfo = value;
            return this;
        }

        public Builder label(String value) {
            this.label = value;
            return this;
        }
    }
}
