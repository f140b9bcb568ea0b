/*
 * Serializes a PurchaseRequest through a DataOutputStream in a fixed order: optional time range,
 * product groups, client session, then label. Only the flags and counts mark where fields end, so
 * a reader must consume them in exactly this order.
 */
package encoding;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import billing.model.ClientInfo;
import billing.model.DurationRange;
import billing.model.ProductGroup;
import billing.model.PurchaseRequest;
import billing.model.TimeInterval;

/**
 * Writes a PurchaseRequest as bytes, field by field: a flag before each part that may be absent,
 * a count before each list, strings as modified UTF-8.
 */
public final class ByteArrayEncoder {
    private ByteArrayEncoder() {
    }

    public static byte[] encode(PurchaseRequest request) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            TimeInterval range = request.getRange();
            out.writeBoolean(range != null);
            if (range != null) {
                out.writeLong(range.getStart());
                out.writeLong(range.getEnd());
            }
            out.writeInt(request.getItems().size());
            // Each item is cast to ProductGroup, so any other type throws ClassCastException.
            // Products go through String.valueOf, so a null product is written as the text "null".
            for (Object item : request.getItems()) {
                ProductGroup group = (ProductGroup) item;
                out.writeUTF(group.getName());
                out.writeInt(group.getProducts().size());
                for (Object product : group.getProducts()) {
                    out.writeUTF(String.valueOf(product));
                }
            }
            ClientInfo clientInfo = request.getClientInfo();
            DurationRange session = clientInfo != null ? clientInfo.getSession() : null;
            // Both flags are always written, and a missing clientInfo gives false, false. Example:
            // no range, one group "a" with no products, no clientInfo and the label "x" come to
            // 1+4+3+4+1+1+3 = 17 bytes.
            out.writeBoolean(clientInfo != null);
            out.writeBoolean(session != null);
            if (session != null) {
                out.writeLong(session.getStart());
                out.writeLong(session.getEnd());
            }
            out.writeUTF(request.getLabel());
        } catch (IOException e) {
            // A ByteArrayOutputStream does not throw.
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
