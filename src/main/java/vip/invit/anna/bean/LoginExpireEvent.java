package vip.invit.anna.bean;

//LOGIN EXPIRE
public class LoginExpireEvent {

}
