/*
 * Groups a member's two guard lists, four grade privilege lists, a level pack, a task list and
 * medals, and moves them through Android Parcels. The Parcel constructor reads the nine fields in
 * exactly the order writeToParcel writes them: eight as typed lists and levelPackList as a single
 * Parcelable. cloneObj builds a deep copy in which every list is replaced by a new list of freshly
 * cloned items, while levelPackList is cloned into dest's existing object when there is one.
 */
package com.britevan.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.britevan.buscommon.model.GuardUserVO;
import com.britevan.buscommon.model.TaskDto;
import com.britevan.buscommon.modelvo.ApiGradeReWarRe;
import com.britevan.libuser.model.AppGradePrivilege;
import com.britevan.libuser.model.AppMedal;

import java.util.ArrayList;
import java.util.List;

public class MyMemberVO implements Parcelable {
    
    public List<GuardUserVO> myGuardList;//我的守护列表
    public List<GuardUserVO> guardMyList;//守护我的列表
    public List<AppGradePrivilege> userGradePrivilegeList;//用户等级特权
    public List<AppGradePrivilege> wealthGradePrivilegeList;//富豪等级特权
    public List<AppGradePrivilege> anchorGradePrivilegeList;//主播等级特权
    public ApiGradeReWarRe levelPackList;//等级礼包
    public List<TaskDto> userTaskList;//用户任务
    public List<AppMedal> threeMedal;//三个勋章
    public List<AppGradePrivilege> nobleGradePrivilegeList;//贵族等级特权

    /**
     * Android calls this to rebuild a MyMemberVO from a Parcel or to size an array; both methods
     * just construct.
     */
    public static final Creator<MyMemberVO> CREATOR = new Creator<MyMemberVO>() {
        @Override
        public MyMemberVO createFromParcel(Parcel in) {
            return new MyMemberVO(in);
        }

        @Override
        public MyMemberVO[] newArray(int size) {
            return new MyMemberVO[size];
        }
    };

    public MyMemberVO() {
    }

    /**
     * No list field has an initializer, so each starts null here and each check creates an empty
     * list for readTypedList to fill. A list written as null therefore comes back empty rather
     * than null, whereas cloneObj would keep it null.
     */
    public MyMemberVO(Parcel in) {
        
        if (this.myGuardList == null) {
            this.myGuardList = new ArrayList<>();
        }
        in.readTypedList(this.myGuardList, GuardUserVO.CREATOR);
        if (this.guardMyList == null) {
            this.guardMyList = new ArrayList<>();
        }
        in.readTypedList(this.guardMyList, GuardUserVO.CREATOR);
        if (this.userGradePrivilegeList == null) {
            this.userGradePrivilegeList = new ArrayList<>();
        }
        in.readTypedList(this.userGradePrivilegeList, AppGradePrivilege.CREATOR);
        if (this.wealthGradePrivilegeList == null) {
            this.wealthGradePrivilegeList = new ArrayList<>();
        }
        in.readTypedList(this.wealthGradePrivilegeList, AppGradePrivilege.CREATOR);
        if (this.anchorGradePrivilegeList == null) {
            this.anchorGradePrivilegeList = new ArrayList<>();
        }
        in.readTypedList(this.anchorGradePrivilegeList, AppGradePrivilege.CREATOR);
        // readParcelable uses the class loader to load the class named in the Parcel, and it
        // returns null when null was written.
        this.levelPackList = in.readParcelable(ApiGradeReWarRe.class.getClassLoader());
        if (this.userTaskList == null) {
            this.userTaskList = new ArrayList<>();
        }
        in.readTypedList(this.userTaskList, TaskDto.CREATOR);
        if (this.threeMedal == null) {
            this.threeMedal = new ArrayList<>();
        }
        in.readTypedList(this.threeMedal, AppMedal.CREATOR);
        if (this.nobleGradePrivilegeList == null) {
            this.nobleGradePrivilegeList = new ArrayList<>();
        }
        in.readTypedList(this.nobleGradePrivilegeList, AppGradePrivilege.CREATOR);
        
    }

    /**
     * Writes the nine fields in the fixed order the Parcel constructor reads them; a new field has
     * to go at the same spot on both sides.
     */
    public void writeToParcel(Parcel dest, int flags) {
        
        dest.writeTypedList(this.myGuardList);
        dest.writeTypedList(this.guardMyList);
        dest.writeTypedList(this.userGradePrivilegeList);
        dest.writeTypedList(this.wealthGradePrivilegeList);
        dest.writeTypedList(this.anchorGradePrivilegeList);
        // Writes the class name before the object, which is why the reader needs a class loader;
        // flags pass through unchanged.
        dest.writeParcelable(this.levelPackList, flags);
        dest.writeTypedList(this.userTaskList);
        dest.writeTypedList(this.threeMedal);
        dest.writeTypedList(this.nobleGradePrivilegeList);
    }

    public int describeContents() {
        return 0;
    }
    
    /**
     * Deep copy into an existing dest. A null src list gives a null dest list; otherwise dest gets
     * a new list with one fresh element per source element, filled by that type's cloneObj.
     * Example: two guards in src yield two new GuardUserVO objects in dest, so setting a field on
     * a dest guard does not change the src guard.
     */
    public static void cloneObj(MyMemberVO src, MyMemberVO dest) {
        if(src.myGuardList==null){
            dest.myGuardList = null;
        }else{
            dest.myGuardList = new ArrayList<>();
            for (int i=0; i<src.myGuardList.size(); i++) {
                // Adding before cloning makes get(i) return the element just added, since the list
                // started empty and grows by one each pass.
                dest.myGuardList.add(new GuardUserVO());
                GuardUserVO.cloneObj(src.myGuardList.get(i), dest.myGuardList.get(i));
            }
        }
        if(src.guardMyList==null){
            dest.guardMyList = null;
        }else{
            dest.guardMyList = new ArrayList<>();
            for (int i=0; i<src.guardMyList.size(); i++) {
                dest.guardMyList.add(new GuardUserVO());
                GuardUserVO.cloneObj(src.guardMyList.get(i), dest.guardMyList.get(i));
            }
        }
        if(src.userGradePrivilegeList==null){
            dest.userGradePrivilegeList = null;
        }else{
            dest.userGradePrivilegeList = new ArrayList<>();
            for (int i=0; i<src.userGradePrivilegeList.size(); i++) {
                dest.userGradePrivilegeList.add(new AppGradePrivilege());
                AppGradePrivilege.cloneObj(src.userGradePrivilegeList.get(i), dest.userGradePrivilegeList.get(i));
            }
        }
        if(src.wealthGradePrivilegeList==null){
            dest.wealthGradePrivilegeList = null;
        }else{
            dest.wealthGradePrivilegeList = new ArrayList<>();
            for (int i=0; i<src.wealthGradePrivilegeList.size(); i++) {
                dest.wealthGradePrivilegeList.add(new AppGradePrivilege());
                AppGradePrivilege.cloneObj(src.wealthGradePrivilegeList.get(i), dest.wealthGradePrivilegeList.get(i));
            }
        }
        if(src.anchorGradePrivilegeList==null){
            dest.anchorGradePrivilegeList = null;
        }else{
            dest.anchorGradePrivilegeList = new ArrayList<>();
            for (int i=0; i<src.anchorGradePrivilegeList.size(); i++) {
                dest.anchorGradePrivilegeList.add(new AppGradePrivilege());
                AppGradePrivilege.cloneObj(src.anchorGradePrivilegeList.get(i), dest.anchorGradePrivilegeList.get(i));
            }
        }
        // Unlike the lists, levelPackList keeps dest's existing object when present and is cloned
        // into it, rather than being replaced by a new one.
        if(src.levelPackList==null){
            dest.levelPackList = null;
        }else{
            if(dest.levelPackList==null){
                dest.levelPackList = new ApiGradeReWarRe();
            }
            ApiGradeReWarRe.cloneObj(src.levelPackList, dest.levelPackList);
        }
        if(src.userTaskList==null){
            dest.userTaskList = null;
        }else{
            dest.userTaskList = new ArrayList<>();
            for (int i=0; i<src.userTaskList.size(); i++) {
                dest.userTaskList.add(new TaskDto());
                TaskDto.cloneObj(src.userTaskList.get(i), dest.userTaskList.get(i));
            }
        }
        if(src.threeMedal==null){
            dest.threeMedal = null;
        }else{
            dest.threeMedal = new ArrayList<>();
            for (int i=0; i<src.threeMedal.size(); i++) {
                dest.threeMedal.add(new AppMedal());
                AppMedal.cloneObj(src.threeMedal.get(i), dest.threeMedal.get(i));
            }
        }
        // The last field in the Parcel order, copied with the same null-or-rebuild rule as the
        // other privilege lists through AppGradePrivilege.cloneObj.
        if(src.nobleGradePrivilegeList==null){
            dest.nobleGradePrivilegeList = null;
        }else{
            dest.nobleGradePrivilegeList = new ArrayList<>();
            for (int i=0; i<src.nobleGradePrivilegeList.size(); i++) {
                dest.nobleGradePrivilegeList.add(new AppGradePrivilege());
                AppGradePrivilege.cloneObj(src.nobleGradePrivilegeList.get(i), dest.nobleGradePrivilegeList.get(i));
            }
        }
    }
}
