/*
 * Gson-mapped body of the search_history lookup in ApiService. Each field takes the JSON key named
 * in its SerializedName, and the nested Result holds the device fields found under the result key.
 * A key missing from the JSON leaves its field null, which every field can hold because each uses
 * a reference type. Fields typed Object accept any JSON value, so callers must check the runtime
 * type before using them.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.apiCall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceDetailsModel {

    /**
     * Timestamp kept as the raw JSON string; no date parsing happens in this class.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * Typed Object, so Gson fills it with a LinkedTreeMap for a JSON object, an ArrayList for an
     * array, a Double for a number, a String, a Boolean, or null.
     */
    @SerializedName("custom_format_response")
    @Expose
    private Object customFormatResponse;

    /**
     * Integer rather than int, so a missing or null id stays null instead of becoming 0. A number
     * with a fraction, such as 3.5, makes Gson fail the whole parse.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("imei")
    @Expose
    private String imei;

    /**
     * Unlike imei, this is Object. A 15-digit JSON number therefore arrives as a Double, whose
     * toString uses E notation instead of the digits as sent.
     */
    @SerializedName("imei2")
    @Expose
    private Object imei2;

    /**
     * Boolean wrapper that is null when the key is missing, so unboxing it directly in a condition
     * throws NullPointerException.
     */
    @SerializedName("is_custom_result")
    @Expose
    private Boolean isCustomResult;

    /**
     * Object like imei2; check for String or Double before formatting it.
     */
    @SerializedName("phone_number")
    @Expose
    private Object phoneNumber;

    /**
     * Integer like id: null when absent, and a fractional value fails the parse.
     */
    @SerializedName("processing_countdown")
    @Expose
    private Integer processingCountdown;

    /**
     * Also a raw string; parsing or comparing it is left to the caller.
     */
    @SerializedName("requested_at")
    @Expose
    private String requestedAt;

    /**
     * Nested object mapped to the inner Result class; null when the key is missing or JSON null.
     */
    @SerializedName("result")
    @Expose
    private Result result;

    @SerializedName("service")
    @Expose
    private String service;

    /**
     * Integer like id, with the same null and fraction behavior.
     */
    @SerializedName("service_id")
    @Expose
    private Integer serviceId;

    @SerializedName("sn")
    @Expose
    private Object sn;

    /**
     * The server's raw text; this class defines no set of allowed values.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("text")
    @Expose
    private Object text;

    @SerializedName("token_key")
    @Expose
    private String tokenKey;

    /**
     * A String, so a quoted price keeps its exact digits. Gson also accepts an unquoted JSON
     * number here and stores its literal text.
     */
    @SerializedName("token_request_price")
    @Expose
    private String tokenRequestPrice;

    /**
     * Same key and type as ulid in HistoryModel.
     */
    @SerializedName("ulid")
    @Expose
    private String ulid;

    /**
     * The accessors below only read and write the fields, and none of them validates or converts a
     * value.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public Object getCustomFormatResponse() {
        return customFormatResponse;
    }

    public Integer getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public Object getImei2() {
        return imei2;
    }

    public Boolean getIsCustomResult() {
        return isCustomResult;
    }

    public Object getPhoneNumber() {
        return phoneNumber;
    }

    public Integer getProcessingCountdown() {
        return processingCountdown;
    }

    public String getRequestedAt() {
        return requestedAt;
    }

    public Result getResult() {
        return result;
    }

    public String getService() {
        return service;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public Object getSn() {
        return sn;
    }

    public String getStatus() {
        return status;
    }

    public Object getText() {
        return text;
    }

    public String getTokenKey() {
        return tokenKey;
    }

    public String getTokenRequestPrice() {
        return tokenRequestPrice;
    }

    public String getUlid() {
        return ulid;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomFormatResponse(Object customFormatResponse) {
        this.customFormatResponse = customFormatResponse;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImei2(Object imei2) {
        this.imei2 = imei2;
    }

    public void setIsCustomResult(Boolean isCustomResult) {
        this.isCustomResult = isCustomResult;
    }

    public void setPhoneNumber(Object phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProcessingCountdown(Integer processingCountdown) {
        this.processingCountdown = processingCountdown;
    }

    public void setRequestedAt(String requestedAt) {
        this.requestedAt = requestedAt;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public void setSn(Object sn) {
        this.sn = sn;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setText(Object text) {
        this.text = text;
    }

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    public void setTokenRequestPrice(String tokenRequestPrice) {
        this.tokenRequestPrice = tokenRequestPrice;
    }

    public void setUlid(String ulid) {
        this.ulid = ulid;
    }



    /**
     * Non-static inner class, so any code that creates one with new needs an enclosing
     * DeviceDetailsModel, written as details.new Result().
     */
    public class Result {

        /**
         * Kept as a raw string, like the date fields below; nothing here parses them.
         */
        @SerializedName("activation_country")
        @Expose
        private String activationCountry;

        @SerializedName("activation_date")
        @Expose
        private String activationDate;

        /**
         * deliveryDate, IMEI and meidNumber are typed Object, unlike their neighbours, so each may
         * hold any JSON type or null.
         */
        @SerializedName("delivery_date")
        @Expose
        private Object deliveryDate;

        /**
         * The key is upper-case IMEI, separate from imei_number below. Gson matches names exactly,
         * so each key fills only its own field.
         */
        @SerializedName("IMEI")
        @Expose
        private Object imei;

        @SerializedName("imei2_number")
        @Expose
        private String imei2Number;

        @SerializedName("imei_number")
        @Expose
        private String imeiNumber;

        @SerializedName("meid_number")
        @Expose
        private Object meidNumber;

        @SerializedName("mi_activation_lock")
        @Expose
        private String miActivationLock;

        @SerializedName("model_code")
        @Expose
        private String modelCode;

        @SerializedName("model_name")
        @Expose
        private String modelName;

        @SerializedName("production_date")
        @Expose
        private String productionDate;

        @SerializedName("purchase_country")
        @Expose
        private String purchaseCountry;

        @SerializedName("serial_number")
        @Expose
        private String serialNumber;

        @SerializedName("sku_number")
        @Expose
        private String skuNumber;

        @SerializedName("unlock_number")
        @Expose
        private String unlockNumber;

        @SerializedName("warranty_description")
        @Expose
        private String warrantyDescription;

        /**
         * Start and end dates both stay strings, so any date arithmetic needs parsing in the
         * caller.
         */
        @SerializedName("warranty_end_date")
        @Expose
        private String warrantyEndDate;

        @SerializedName("warranty_start_date")
        @Expose
        private String warrantyStartDate;

        @SerializedName("warranty_status")
        @Expose
        private String warrantyStatus;

        /**
         * Plain accessors; each returns null for a key the response lacked.
         */
        public String getActivationCountry() {
            return activationCountry;
        }

        public String getActivationDate() {
            return activationDate;
        }

        public Object getDeliveryDate() {
            return deliveryDate;
        }

        public Object getImei() {
            return imei;
        }

        public String getImei2Number() {
            return imei2Number;
        }

        public String getImeiNumber() {
            return imeiNumber;
        }

        public Object getMeidNumber() {
            return meidNumber;
        }

        public String getMiActivationLock() {
            return miActivationLock;
        }

        public String getModelCode() {
            return modelCode;
        }

        public String getModelName() {
            return modelName;
        }

        public String getProductionDate() {
            return productionDate;
        }

        public String getPurchaseCountry() {
            return purchaseCountry;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getSkuNumber() {
            return skuNumber;
        }

        public String getUnlockNumber() {
            return unlockNumber;
        }

        public String getWarrantyDescription() {
            return warrantyDescription;
        }

        public String getWarrantyEndDate() {
            return warrantyEndDate;
        }

        public String getWarrantyStartDate() {
            return warrantyStartDate;
        }

        public String getWarrantyStatus() {
            return warrantyStatus;
        }

        public void setActivationCountry(String activationCountry) {
            this.activationCountry = activationCountry;
        }

        public void setActivationDate(String activationDate) {
            this.activationDate = activationDate;
        }

        public void setDeliveryDate(Object deliveryDate) {
            this.deliveryDate = deliveryDate;
        }

        public void setImei(Object imei) {
            this.imei = imei;
        }

        public void setImei2Number(String imei2Number) {
            this.imei2Number = imei2Number;
        }

        public void setImeiNumber(String imeiNumber) {
            this.imeiNumber = imeiNumber;
        }

        public void setMeidNumber(Object meidNumber) {
            this.meidNumber = meidNumber;
        }

        public void setMiActivationLock(String miActivationLock) {
            this.miActivationLock = miActivationLock;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setProductionDate(String productionDate) {
            this.productionDate = productionDate;
        }

        public void setPurchaseCountry(String purchaseCountry) {
            this.purchaseCountry = purchaseCountry;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setSkuNumber(String skuNumber) {
            this.skuNumber = skuNumber;
        }

        public void setUnlockNumber(String unlockNumber) {
            this.unlockNumber = unlockNumber;
        }

        public void setWarrantyDescription(String warrantyDescription) {
            this.warrantyDescription = warrantyDescription;
        }

        public void setWarrantyEndDate(String warrantyEndDate) {
            this.warrantyEndDate = warrantyEndDate;
        }

        public void setWarrantyStartDate(String warrantyStartDate) {
            this.warrantyStartDate = warrantyStartDate;
        }

        public void setWarrantyStatus(String warrantyStatus) {
            this.warrantyStatus = warrantyStatus;
        }

    }


}
