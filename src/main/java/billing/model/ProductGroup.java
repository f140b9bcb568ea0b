/*
 * Immutable named group holding a raw list of products, built through a fluent builder. The
 * builder starts with an empty name and a fresh empty list, so EMPTY is a group with name "" and
 * no products.
 */
package billing.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProductGroup {
    
    public final String name;
    public final List products;

    public ProductGroup(String name, List products) {
        this.name = name;
        this.products = products;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getName() {
        return name;
    }

    public List getProducts() {
        return products;
    }

    public static final ProductGroup EMPTY = new Builder().build();

    public static final class Builder {
        public String name = "";
        public List products = new ArrayList();

        public Builder() {
        }

        public ProductGroup build() {
            // Collections.unmodifiableList is a read-only view, not a copy: the group rejects add
            // or remove, but still reflects later changes made to the list passed to products.
            return new ProductGroup(
                name,
                Collections.unmodifiableList(products)
            );
        }

        public Builder name(String value) {
            this.name = value;
            return this;
        }

        /**
         * Stores the caller's list itself, so the built group's view stays tied to that same list.
         */
        public Builder products(List value) {
            this.products = value;
            return this;
        }
    }
}
