/*
 * Holds app-listing entries (name, package name, description and icon, all strings) in two
 * process-wide static lists, one read through getLinkData and one through getVideoExitAllData.
 */
package phone.caller.true_.id.spam.location;

import java.util.ArrayList;

public class VideoExitItem
{
    public static class VideoExitAllData
    {
        /**
         * Static, so every caller in the process shares one list; getters return this same list,
         * and changes made through it are seen by all readers.
         */
        public static ArrayList<VideoExitAllData> front_link_data = new ArrayList<VideoExitAllData>();
        public static ArrayList<VideoExitAllData> Exit_link_data = new ArrayList<VideoExitAllData>();
        /**
         * Fields start as empty strings, so getters return "" rather than null until a setter is
         * called.
         */
        String AppDescrption = "";
        String AppName = "";
        String PkgName = "";
        String AppIcon = "";

        public static ArrayList<VideoExitAllData> getLinkData()
        {
            return front_link_data;
        }

        public static ArrayList<VideoExitAllData> getVideoExitAllData()
        {
            return Exit_link_data;
        }

        /**
         * Replaces the reference, so code still holding the old list keeps the old contents.
         */
        public static void setLinkData(ArrayList<VideoExitAllData> linkData)
        {
            front_link_data = linkData;
        }

        public static void setVideoExitAllData(ArrayList<VideoExitAllData> exitData)
        {
            Exit_link_data = exitData;
        }

        public String getAppDescreption()
        {
            return this.AppDescrption;
        }

        public String getAppIcon()
        {
            return this.AppIcon;
        }

        public String getAppName()
        {
            return this.AppName;
        }

        public String getPkgName()
        {
            return this.PkgName;
        }

        public void setAppDescreption(String appDescription)
        {
            this.AppDescrption = appDescription;
        }

        public void setAppIcon(String appIcon)
        {
            this.AppIcon = appIcon;
        }

        public void setAppName(String appName)
        {
            this.AppName = appName;
        }

        public void setPkgName(String pkgName)
        {
            this.PkgName = pkgName;
        }
    }
}
