/*
 * Gson model of a version reply holding three pairs of build number and download URL. Each field
 * is mapped from the JSON key in its SerializedName annotation. Build numbers stay strings,
 * exactly as received. Gson fills the fields by reflection, and they are only read through the
 * getters. A key missing from the JSON leaves its field null.
 */
package app.version;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VersionInfo implements Serializable {
    @SerializedName("CertBuildNumber")
    private String certBuildNumber;
    @SerializedName("CertDownloadUrl")
    private String certDownloadUrl;
    @SerializedName("PGBuildNumber")
    private String pgBuildNumber;
    @SerializedName("PGDownloadUrl")
    private String pgDownloadUrl;
    @SerializedName("PhotogradeBuildNumber")
    private String photogradeBuildNumber;
    @SerializedName("PhotogradeDownloadUrl")
    private String photogradeDownloadUrl;

    public String getCertBuildNumber(){
        return this.certBuildNumber;
    }
    public String getCertDownloadUrl(){
        return this.certDownloadUrl;
    }
    public String getPhotogradeBuildNumber(){
        return this.photogradeBuildNumber;
    }
    public String getPhotogradeDownloadUrl(){
        return this.photogradeDownloadUrl;
    }
    public String getPgBuildNumber(){
        return this.pgBuildNumber;
    }
    public String getPgDownloadUrl(){
        return this.pgDownloadUrl;
    }
}
