/*
 * Internal constants grouped by use. Db names the SQLite file, table and columns that DbOpenHelper
 * builds. Request holds the dictate codes DownloadHelper puts on each request, and Inner holds the
 * Intent extra key for the request list sent to DownloadService.
 */
package com.evrelin.lib_common.utils.download.config;

public class InnerConstant {


    public static class Db {

        public static final String NAME_DB = "download" + ".Db";

        public static final String NAME_TABALE = "download_info";

        public static final String id = "id";

        public static final String downloadUrl = "downloadUrl";

        public static final String filePath = "filePath";

        public static final String size = "size";

        public static final String downloadLocation = "downloadLocation";

        public static final String downloadStatus = "downloadStatus";

    }


    public static class Request {

        public static final int loading = 10;

        public static final int pause = 11;

    }


    public static class Inner {

        public static final String SERVICE_INTENT_EXTRA = "service_intent_extra";

    }


}
