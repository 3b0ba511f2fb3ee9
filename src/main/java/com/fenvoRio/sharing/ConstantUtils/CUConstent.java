/*
 * Holds process-wide state as static fields, so every class that reads or writes them sees the
 * same values. The fields cover transfer progress, selection lists, loaded contacts and calendars,
 * and flags that mark when a data scan has finished, alongside fixed string tags. Other classes
 * fill this state: ServiceGetData2 sets docsload, musicload and folderload after each scan posts
 * its results, and CUPrefrancemanager's constructor fills sharedCacheDir.
 */
package com.fenvoRio.sharing.ConstantUtils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.fenvoRio.sharing.appUI.appModels.ModelCalender;
import com.fenvoRio.sharing.appUI.appModels.ModalContacts;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class CUConstent {

    public static String devicename = null;
    public static String networkName = null;
    public static String recivepin;
    public static String direction = null;
    public static Context context;
    /**
     * Read once when the class is first loaded and not refreshed in this class, so it records
     * class-load time rather than the current time.
     */
    public static long currentTime = Calendar.getInstance().getTimeInMillis();

    /**
     * Kept as text rather than a boolean, so readers must compare against the string "false" or
     * its counterpart.
     */
    public static String isSTOPTRANSFERINGG = "false";

    public static List<String> finalListSelected = new ArrayList<>();

    public static String totalSendingData;
    public static String isUpdateCount;

    public static int totalSendFiles = 0;

    public static int completeItemCount;


    public static boolean isCompletedAll = false;

    public static boolean isReceiveShowed1 = false;
    public static String state;


    /**
     * Both lists are created empty at class load and are shared by every user of this class, so
     * any change is seen everywhere.
     */
    public static ArrayList<File> sendfile = new ArrayList<>();
    public static ArrayList<String> receivefile = new ArrayList<>();





    /**
     * Fixed string tags with distinct values, so a receiver can tell which step a tag marks by
     * plain string equality.
     */
    public static final String TRANSFER = "Transfer";
    public static final String AUTHGET = "AuthGet";
    public static final String AUTHCOMPLETED = "AuthCompleted";



    public static final String AUTHCOMPLETEDRECIVER = "AuthCompletedReciver";
    /**
     * Starts as the empty string, unlike the other mutable state strings, which start as null.
     */
    public static  String statemain = "";

    public static final String CONTACTFINISH = "ContactFinish";
    public static final String CALENDARFINISH = "CalendarFinish";
    public static final String CONNECTIONSEND = "ConnectionSend";
    public static final String CONNECTIONRECEIVE = "ConnectionReceive";
    public static final String CLOSECONNECTION = "ConnectionClose";
    public static final String CONNECTIONSTOPSEND = "ConnectionSendSend";
    public static final String CONNECTIONSENDACCEPT = "ConnectionSendACCEPT";
    public static final String CONNECTIONSENDDECLINE = "ConnectionSendDECLINE";
    public static final String CONNECTIONSENDDECLINEBYSENDER = "ConnectionSendDeclineBySender";
    public static final String STOPCONNECTION = "ConnectionStop";





    public static  String pin;
    public static  String pinmain;
    public static final String REQUESTPACKET = "RequestPacket";
    /**
     * Both start as the text "-1" until something assigns them.
     */
    public static  String sendTime = "-1";
    public static  String sendTime1 = "-1";

    public static final String FINISHFINAL = "FinishFinal";
    public static final String FINISHMAIN = "FinishMain";
    public static final String FINALSTOP = "FinalStop";
    public static final String UpdateSendingCount = "UpdateSendingCount";

    public static final String FINISH = "Finish";
    public static final String START = "Start";

    public static final String FINISHCONTACT = "FinishContact";
    public static final String STATE_START = "StateStart";
    public static final String STATE_STOP = "StateStop";

    public static final String RECIVE = "Recive";
    public static final String STOP = "Stop";
    public static final String PAUSE = "Pause";

    public static boolean isMainDevice = false;


    public static boolean isKilledByUser = false;
    public static boolean isFromSplash = true;
    public static boolean play = false;
    public static boolean stop = false;
    public static boolean stop1 =false;

    public static  int sendcount  =0;

    /**
     * Resolved once at class load as the absolute path of a CopyData folder directly under the
     * external storage root. A later change to that root is not picked up.
     */
    public static String directory_folder = new File(Environment.getExternalStorageDirectory(), "CopyData").getAbsolutePath();


    public static int selecteditem = 0;

    public static boolean isNetworkConnected = true;

    public static int i = 0;
    /**
     * Null until assigned, so readers must check for null before iterating.
     */
    public static ArrayList<Uri> imageList = null;


    public static File filevcf = null;
    public static File fileics = null;

    public static boolean isAdShow =false;

    public static int id = 0;


    public static ArrayList<String> selectedApksData=new ArrayList<String>();

    public static ArrayList<String> selectedFoldersData=new ArrayList<String>();

    public static HashMap<String, ArrayList<String>> selectedChildrenByFolder = new HashMap<>();

    /**
     * Seven entries, the strings "1" to "7", in that order.
     */
    public static String[] listStringsProfile = {"1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7"};


    /**
     * A long, so a running byte total can go well past 2 GB without overflow.
     */
    public static long totalSize = 0;


    /**
     * Both lists stay null until some code assigns them; nothing here creates them.
     */
    public static ArrayList<ModalContacts> contacts;
    public static ArrayList<ModelCalender> calenders;


    public static boolean isSelectedCalendar = false;
    public static boolean isSelectedContact = false;

    public static boolean images = false;


    public static boolean imageload = false;
    /**
     * Each of these three flags starts false and is set to true by ServiceGetData2 only after its
     * scan has posted results.
     */
    public static boolean docsload = false;
    public static boolean musicload = false;
    /**
     * Left unset, so this and the flags below without an initializer start as false.
     */
    public static boolean appload;



    public static boolean  contact;
    public static boolean  contactload;
    public static boolean  calender;
    public static boolean  calendarload;



    public static boolean  video= false;
    public static boolean  videoload = false;
    /**
     * Set to true by ServiceGetData2.getFolders once the folder list has been posted.
     */
    public static boolean  folderload= false;
    /**
     * Null until a CUPrefrancemanager is constructed, which sets it to a path under the app's
     * files directory.
     */
    public static String sharedCacheDir;
}
