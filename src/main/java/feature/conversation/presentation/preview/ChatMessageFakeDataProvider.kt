/*
 * Supplies a fixed conversation of 36 text messages for previews, spread across one working day.
 * Every entry is already in display form: times are preformatted "HH:mm" strings and reaction
 * counts are strings, so a layout can be shown without a mapper, formatter or repository. Each
 * sender name always comes with the same isMine value, which puts one participant on each side of
 * the screen. Runs of consecutive messages from one side also appear, such as entries 2 and 3 or
 * 34 and 35. Only the first four entries set reaction and status fields; the rest leave them to
 * the model's defaults.
 */
package feature.conversation.presentation.preview

import feature.conversation.presentation.model.message.ChatMessageUiModel
import feature.conversation.presentation.model.message.MessageStatus

/**
 * A Kotlin object, so there is a single instance with no constructor, and its only member is the
 * messages property.
 */
object ChatMessageFakeDataProvider {

    /**
     * Declared with a getter rather than an initializer, so every read builds a new list holding
     * new message instances; callers that keep a reference do not see a shared list. The list is
     * built as List<TextMessage> and widened to List<ChatMessageUiModel> through the covariance of
     * Kotlin's read-only List. Ids run from "1" to "36" without repeats and times never decrease,
     * so list order is chronological. Entry 1 repeats one sentence many times to give a very long
     * bubble. Entries 2 and 3 pair LIKED with isLikedByMe and UNLIKED with isUnlikedByMe. Entries 34 and
     * 35 share both sender and time.
     */
    val messages: List<ChatMessageUiModel>
        get() = listOf<ChatMessageUiModel.TextMessage>(
        ChatMessageUiModel.TextMessage(
            id = "1",
            isMine = false,
            time = "09:00",
            senderName = "quietfox",
            likeCount = "2",
            unlikeCount = "0",
            isLikeBoxVisible = true,
            isLikedByMe = false,
            isActionButtonsVisible = false,
            isUnlikedByMe = false,
            messageStatus = MessageStatus.NONE,
            text = "Günaydın! Müsait olduğunda toplantı notlarına bakabilir misin? Günaydın! Müsait olduğunda toplantı notlarına bakabilir misin?Günaydın! Müsait olduğunda toplantı notlarına bakabilir misin?Günaydın! Müsait olduğunda toplantı notlarına bakabilir misin?Günaydın! Müsait olduğunda toplantı notlarına bakabilir misin?Günaydın! Müsait olduğunda toplantı notlarına bakabilir misin?Günaydın! Müsait olduğunda toplantı notlarına bakabilir misin?Günaydın! Müsait olduğunda toplantı notlarına bakabilir misin?Günaydın! Müsait olduğunda toplantı notlarına bakabilir misin?Günaydın! Müsait olduğunda toplantı notlarına bakabilir misin?Günaydın! Müsait olduğunda toplantı notlarına bakabilir misin?Günaydın! Müsait olduğunda toplantı notlarına bakabilir misin?Günaydın! Müsait olduğunda toplantı notlarına bakabilir misin?Günaydın! Müsait olduğunda toplantı notlarına bakabilir misin?Günaydın! Müsait olduğunda toplantı notlarına bakabilir misin?Günaydın! Müsait olduğunda toplantı notlarına bakabilir misin?Günaydın! Müsait olduğunda toplantı notlarına bakabilir misin?Günaydın! Müsait olduğunda toplantı notlarına bakabilir misin?"
        ),
        ChatMessageUiModel.TextMessage(
            id = "2",
            isMine = true,
            time = "09:05",
            senderName = "bluepine",
            likeCount = "5",
            unlikeCount = "1",
            isLikeBoxVisible = true,
            isLikedByMe = true,
            isActionButtonsVisible = true,
            isUnlikedByMe = false,
            messageStatus = MessageStatus.LIKED,
            text = "Günaydın, şimdi kahvemi aldım, bakıyorum."
        ),
        ChatMessageUiModel.TextMessage(
            id = "3",
            isMine = true,
            time = "09:06",
            senderName = "bluepine",
            likeCount = "0",
            unlikeCount = "1",
            isLikeBoxVisible = false,
            isLikedByMe = false,
            isActionButtonsVisible = false,
            isUnlikedByMe = true,
            messageStatus = MessageStatus.UNLIKED,
            text = "Tasarım ekibi renk paletini güncellemiş sanırım?"
        ),
        ChatMessageUiModel.TextMessage(
            id = "4",
            isMine = false,
            time = "09:10",
            senderName = "quietfox",
            likeCount = "3",
            unlikeCount = "0",
            isLikeBoxVisible = true,
            isLikedByMe = false,
            messageStatus = MessageStatus.NONE,
            text = "Evet, ana rengi biraz daha koyulaştırdılar. Figma'daki son dosyada var."
        ),
        ChatMessageUiModel.TextMessage(
            id = "5",
            isMine = true,
            time = "09:15",
            senderName = "bluepine",
            text = "Tamamdır, resource dosyalarını güncelliyorum o zaman."
        ),
        ChatMessageUiModel.TextMessage(
            id = "6",
            isMine = false,
            time = "09:20",
            senderName = "quietfox",
            text = "Süper. Bu arada backend endpoint'i değişti, haberin olsun."
        ),
        ChatMessageUiModel.TextMessage(
            id = "7",
            isMine = true,
            time = "09:22",
            senderName = "bluepine",
            text = "Hadi ya? Dokümantasyonu güncellediler mi?"
        ),
        ChatMessageUiModel.TextMessage(
            id = "8",
            isMine = false,
            time = "09:25",
            senderName = "quietfox",
            text = "Slack'ten attılar linki, Swagger güncel."
        ),
        ChatMessageUiModel.TextMessage(
            id = "9",
            isMine = true,
            time = "09:40",
            senderName = "bluepine",
            text = "Gördüm şimdi. Login response modelinde bir alan eklenmiş sadece, basit iş."
        ),
        ChatMessageUiModel.TextMessage(
            id = "10",
            isMine = false,
            time = "09:45",
            senderName = "quietfox",
            text = "Aynen, user role için eklediler onu. Admin panelini ona göre açacağız."
        ),
        ChatMessageUiModel.TextMessage(
            id = "11",
            isMine = true,
            time = "10:30",
            senderName = "bluepine",
            text = "Kod tarafında entegrasyon bitti. Test ortamına atıyorum."
        ),
        ChatMessageUiModel.TextMessage(
            id = "12",
            isMine = false,
            time = "10:35",
            senderName = "quietfox",
            text = "Eline sağlık. Ben de profil ekranındaki bug'a bakıyorum."
        ),
        ChatMessageUiModel.TextMessage(
            id = "13",
            isMine = true,
            time = "10:36",
            senderName = "bluepine",
            text = "Hangi bug? Şu resim yüklenmeme sorunu mu?"
        ),
        ChatMessageUiModel.TextMessage(
            id = "14",
            isMine = false,
            time = "10:38",
            senderName = "quietfox",
            text = "Evet, bazı cihazlarda permission hatası veriyor."
        ),
        ChatMessageUiModel.TextMessage(
            id = "15",
            isMine = true,
            time = "10:40",
            senderName = "bluepine",
            text = "Manifest dosyasındaki izinleri kontrol et istersen, Android 13 ile değişti onlar."
        ),
        ChatMessageUiModel.TextMessage(
            id = "16",
            isMine = false,
            time = "11:00",
            senderName = "quietfox",
            text = "Doğru diyorsun, granular permissions olayını atlamışım. Düzelttim şimdi."
        ),
        ChatMessageUiModel.TextMessage(
            id = "17",
            isMine = true,
            time = "12:15",
            senderName = "bluepine",
            text = "Öğle yemeği planın var mı?"
        ),
        ChatMessageUiModel.TextMessage(
            id = "18",
            isMine = false,
            time = "12:20",
            senderName = "quietfox",
            text = "Yok henüz, bizimkilerle burger yemeye gidebiliriz."
        ),
        ChatMessageUiModel.TextMessage(
            id = "19",
            isMine = true,
            time = "12:22",
            senderName = "bluepine",
            text = "Bana uyar, 10 dakikaya aşağıdayım."
        ),
        ChatMessageUiModel.TextMessage(
            id = "20",
            isMine = false,
            time = "13:30",
            senderName = "quietfox",
            text = "Çok yedik ya, ağırlık çöktü :)"
        ),
        ChatMessageUiModel.TextMessage(
            id = "21",
            isMine = true,
            time = "13:35",
            senderName = "bluepine",
            text = "Sorma, kod yazacak halim kalmadı. Bir kahve daha alacağım."
        ),
        ChatMessageUiModel.TextMessage(
            id = "22",
            isMine = false,
            time = "14:00",
            senderName = "quietfox",
            text = "Müşteri yeni bir revize daha atmış mailden..."
        ),
        ChatMessageUiModel.TextMessage(
            id = "23",
            isMine = true,
            time = "14:02",
            senderName = "bluepine",
            text = "Şaka yapıyorsun? Ne istiyorlar yine?"
        ),
        ChatMessageUiModel.TextMessage(
            id = "24",
            isMine = false,
            time = "14:05",
            senderName = "quietfox",
            text = "Dark mode butonunu ayarlardan alıp ana sayfaya koymamızı istiyorlar."
        ),
        ChatMessageUiModel.TextMessage(
            id = "25",
            isMine = true,
            time = "14:06",
            senderName = "bluepine",
            text = "UX faciası olur, ana sayfada yer yok ki?"
        ),
        ChatMessageUiModel.TextMessage(
            id = "26",
            isMine = false,
            time = "14:10",
            senderName = "quietfox",
            text = "Ben de aynısını yazdım, ikna etmeye çalışıyorum."
        ),
        ChatMessageUiModel.TextMessage(
            id = "27",
            isMine = true,
            time = "15:00",
            senderName = "bluepine",
            text = "PR'ı açtım bu arada, müsait olunca review eder misin?"
        ),
        ChatMessageUiModel.TextMessage(
            id = "28",
            isMine = false,
            time = "15:15",
            senderName = "quietfox",
            text = "Baktım, genel olarak temiz duruyor. Bir iki comment bıraktım isimlendirmelerle ilgili."
        ),
        ChatMessageUiModel.TextMessage(
            id = "29",
            isMine = true,
            time = "15:20",
            senderName = "bluepine",
            text = "Gördüm, değişken isimlerini camelCase yaparken gözden kaçmış. Düzenleyip pushluyorum."
        ),
        ChatMessageUiModel.TextMessage(
            id = "30",
            isMine = false,
            time = "16:00",
            senderName = "quietfox",
            text = "Tamamdır mergeledim. Release için hazırız bence."
        ),
        ChatMessageUiModel.TextMessage(
            id = "31",
            isMine = true,
            time = "16:05",
            senderName = "bluepine",
            text = "Harika. CI/CD pipeline'ı tetiklendi mi?"
        ),
        ChatMessageUiModel.TextMessage(
            id = "32",
            isMine = false,
            time = "16:10",
            senderName = "quietfox",
            text = "Evet, build alıyor şu an. 10 dakikaya Testflight'a düşer."
        ),
        ChatMessageUiModel.TextMessage(
            id = "33",
            isMine = true,
            time = "17:50",
            senderName = "bluepine",
            text = "Günü bitiriyorum ben, yorucu gündü."
        ),
        ChatMessageUiModel.TextMessage(
            id = "34",
            isMine = false,
            time = "17:55",
            senderName = "quietfox",
            text = "Aynen, ben de çıkıyorum."
        ),
        ChatMessageUiModel.TextMessage(
            id = "35",
            isMine = false,
            time = "17:55",
            senderName = "quietfox",
            text = "İyi akşamlar!"
        ),
        ChatMessageUiModel.TextMessage(
            id = "36",
            isMine = true,
            time = "18:00",
            senderName = "bluepine",
            text = "İyi akşamlar, yarın görüşürüz 👋"
        )
    )
}
